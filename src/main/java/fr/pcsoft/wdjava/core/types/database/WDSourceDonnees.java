/*
 * Keeps, per thread, the rows of a SQL result and one typed field object per column; reading a row
 * copies its values into those fields. executer runs a statement on the shared database. A SELECT
 * loads all its rows into memory and makes the first one current, while other statements just
 * execute and make WDGestionnaireHF drop its cached tables. Fields are found by name regardless of
 * case and accents. getEnregistrements and lireEnregistrement let WDParcoursFichier replay the
 * rows one by one.
 */
package fr.pcsoft.wdjava.core.types.database;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.database.hf.WDGestionnaireHF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Source de données : le résultat d'une requête SQL, lu enregistrement par enregistrement par le nom de
 * ses rubriques. Chaque thread a son propre résultat et son propre enregistrement en cours.
 */
public class WDSourceDonnees extends WDObjet
{
	/**
	 * withInitial gives each thread its own empty Etat on first access; annulerDeclaration removes
	 * it, so the next access starts from an empty Etat again.
	 */
	private final ThreadLocal<Etat> m_etat = ThreadLocal.withInitial(Etat::new);
	protected String m_strNom = "";

	protected static class Etat
	{
		public String[] m_tabColonnes = new String[0];
		public WDObjet[] m_tabRubriques = new WDObjet[0];
		public List<Object[]> m_lignes = Collections.emptyList();
		public boolean m_bTrouve;
		/**
		 * Stays -1 in this class; WDFichierHF keeps the current rowid here.
		 */
		public long m_nIdEnr = -1;
	}

	public void setNomSource(String strNom)
	{
		m_strNom = strNom;
	}

	protected Etat getEtat()
	{
		return m_etat.get();
	}

	protected int getIndiceRubrique(String strNom)
	{
		String[] tabColonnes = getEtat().m_tabColonnes;
		String strCherche = WDGestionnaireHF.sansCasseNiAccent(strNom);
		for (int i = 0; i < tabColonnes.length; i++)
		{
			if (WDGestionnaireHF.sansCasseNiAccent(tabColonnes[i]).equals(strCherche))
			{
				// The first column whose normalized name matches is used, so two columns that
				// differ only by case or accents resolve to the earlier one.
				return i;
			}
		}
		WDErreurManager.raiseError("Rubrique " + strNom + " inconnue dans " + m_strNom);
		return -1;
	}

	/**
	 * Rubrique de l'enregistrement en cours, lisible et modifiable.
	 */
	public WDObjet getRubriqueSansCasseNiAccent(String strNom)
	{
		return getEtat().m_tabRubriques[getIndiceRubrique(strNom)];
	}

	@Override
	public WDObjet get(String strNom)
	{
		return getRubriqueSansCasseNiAccent(strNom);
	}

	public boolean isTrouve()
	{
		return getEtat().m_bTrouve;
	}

	/**
	 * Exécute la requête : un SELECT remplit la source et rend sa première ligne courante.
	 */
	public boolean executer(String strSQL, String[] tabParametres)
	{
		Etat etat = getEtat();
		etat.m_lignes = Collections.emptyList();
		etat.m_bTrouve = false;
		try
		{
			SQLiteDatabase base = WDGestionnaireHF.getBase();
			// Only text starting with SELECT (case-insensitive, after trimming) produces rows.
			// Other statements execute and then force the file objects to be rebuilt, so schema
			// changes are picked up.
			if (!strSQL.trim().regionMatches(true, 0, "SELECT", 0, 6))
			{
				base.execSQL(strSQL, tabParametres);
				WDGestionnaireHF.oublierFichiers();
				return true;
			}
			List<Object[]> lignes = new ArrayList<Object[]>();
			try (Cursor curseur = base.rawQuery(strSQL, tabParametres))
			{
				etat.m_tabColonnes = curseur.getColumnNames();
				while (curseur.moveToNext())
				{
					lignes.add(lireValeurs(curseur, 0));
				}
			}
			etat.m_tabRubriques = new WDObjet[etat.m_tabColonnes.length];
			for (int i = 0; i < etat.m_tabRubriques.length; i++)
			{
				Object valeur = lignes.isEmpty() ? null : lignes.get(0)[i];
				// Field types come from the first row only: an integer gives WDEntier, a float
				// gives WDReel, and anything else, including NULL or no rows at all, gives
				// WDChaineU. Later rows with other types are converted by that field's setValeur.
				etat.m_tabRubriques[i] = valeur instanceof Long ? new WDEntier() : valeur instanceof Double ? new WDReel() : new WDChaineU();
			}
			etat.m_lignes = lignes;
			// m_bTrouve is true only when there is at least one row and that row was copied into
			// the fields.
			etat.m_bTrouve = !lignes.isEmpty() && lireEnregistrement(lignes.get(0));
			return true;
		}
		catch (SQLException e)
		{
			// The SQL error is reported as non-fatal, and the source is left with no rows and
			// nothing found.
			WDErreurManager.erreurNonFatale(e.getMessage());
			return false;
		}
	}

	protected static Object[] lireValeurs(Cursor curseur, int nDebut)
	{
		// nDebut skips leading columns; WDFichierHF passes 1 to leave out the rowid it selects
		// first. For example, a 4-column cursor with nDebut 1 gives 3 values.
		Object[] valeurs = new Object[curseur.getColumnCount() - nDebut];
		for (int i = 0; i < valeurs.length; i++)
		{
			switch (curseur.getType(nDebut + i))
			{
				case Cursor.FIELD_TYPE_INTEGER:
					valeurs[i] = curseur.getLong(nDebut + i);
					break;
				case Cursor.FIELD_TYPE_FLOAT:
					valeurs[i] = curseur.getDouble(nDebut + i);
					break;
				case Cursor.FIELD_TYPE_NULL:
					// SQL NULL leaves null in the array, which the field's setValeur then
					// converts.
					break;
				default:
					valeurs[i] = curseur.getString(nDebut + i);
			}
		}
		return valeurs;
	}

	protected void setValeurs(Object[] valeurs)
	{
		WDObjet[] tabRubriques = getEtat().m_tabRubriques;
		for (int i = 0; i < tabRubriques.length; i++)
		{
			// Each row needs at least as many values as there are fields, which holds for rows
			// read from the same result.
			tabRubriques[i].setValeur(valeurs[i]);
		}
	}

	/**
	 * Enregistrements à parcourir ; un résultat se parcourt en entier.
	 */
	public List<?> getEnregistrements(String strRubrique, WDObjet valeur)
	{
		// The filter arguments are ignored here: a query result is walked in full, in the order it
		// was read.
		return getEtat().m_lignes;
	}

	/**
	 * Rend courant un enregistrement de getEnregistrements ; faux s'il n'existe plus.
	 */
	public boolean lireEnregistrement(Object enregistrement)
	{
		// Rows never leave the in-memory list, so reading one always succeeds.
		setValeurs((Object[]) enregistrement);
		return true;
	}

	public int getNbEnr()
	{
		return getEtat().m_lignes.size();
	}

	public void annulerDeclaration()
	{
		m_etat.remove();
	}
}
