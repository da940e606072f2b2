package fr.pcsoft.wdjava.database.hf;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteStatement;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;

import java.util.ArrayList;
import java.util.List;

/**
 * Fichier de l'analyse : une table SQLite. L'enregistrement en cours (propre à chaque thread) est
 * repéré par son rowid ; ses rubriques sont typées d'après la déclaration des colonnes.
 */
public class WDFichierHF extends WDSourceDonnees
{
	private final String m_strTable;
	private final String m_strCreation;

	public WDFichierHF(String strNom, String strTable, String strCreation)
	{
		setNomSource(strNom);
		m_strTable = strTable;
		m_strCreation = strCreation;
	}

	@Override
	protected Etat getEtat()
	{
		Etat etat = super.getEtat();
		// The schema is loaded only while no columns are known. A table without columns, or one
		// not yet created, leaves the list empty, so it is queried again on the next call.
		if (etat.m_tabColonnes.length == 0)
		{
			List<String> colonnes = new ArrayList<String>();
			List<WDObjet> rubriques = new ArrayList<WDObjet>();
			try (Cursor curseur = WDGestionnaireHF.getBase().rawQuery("PRAGMA table_info(" + nomSQL(m_strTable) + ")", null))
			{
				while (curseur.moveToNext())
				{
					colonnes.add(curseur.getString(1));
					String strType = curseur.getString(2).toUpperCase();
					// Declared types are checked in order: BOOL gives WDBooleen, then INT gives
					// WDEntier, then REAL, FLOA or DOUB gives WDReel, and anything else gives
					// WDChaineU. So BIGINT becomes an integer and TEXT a string.
					rubriques.add(strType.contains("BOOL") ? new WDBooleen() : strType.contains("INT") ? new WDEntier() : strType.matches(".*(REAL|FLOA|DOUB).*") ? new WDReel() : new WDChaineU());
				}
			}
			etat.m_tabColonnes = colonnes.toArray(new String[0]);
			etat.m_tabRubriques = rubriques.toArray(new WDObjet[0]);
		}
		return etat;
	}

	public static String nomSQL(String strNom)
	{
		// Wraps the name in double quotes and doubles any quote inside, so a"b becomes "a""b" and
		// cannot close the identifier early.
		return "\"" + strNom.replace("\"", "\"\"") + "\"";
	}

	private String colonneSQL(String strRubrique)
	{
		return nomSQL(getEtat().m_tabColonnes[getIndiceRubrique(strRubrique)]);
	}

	/**
	 * Lit le premier enregistrement dont la rubrique vaut valeur ; sans rubrique, le premier du fichier.
	 */
	public boolean lireRecherche(String strRubrique, WDObjet valeur)
	{
		if (strRubrique == null)
		{
			// Without a field name, the row with the smallest rowid is read.
			return lire("SELECT rowid, * FROM " + nomSQL(m_strTable) + " ORDER BY rowid LIMIT 1");
		}
		// The value is bound as a string, and ORDER BY rowid LIMIT 1 picks the earliest matching
		// row.
		return lire("SELECT rowid, * FROM " + nomSQL(m_strTable) + " WHERE " + colonneSQL(strRubrique) + " = ? ORDER BY rowid LIMIT 1", valeur.getString());
	}

	private boolean lire(String strSQL, String... tabParametres)
	{
		Etat etat = getEtat();
		etat.m_bTrouve = false;
		// Both are reset before the query, so a miss or an SQL error leaves no current record, and
		// modifier and supprimer then refuse to write.
		etat.m_nIdEnr = -1;
		try (Cursor curseur = WDGestionnaireHF.getBase().rawQuery(strSQL, tabParametres))
		{
			if (curseur.moveToFirst())
			{
				// Column 0 is the rowid selected first; the columns from 1 onward come from "*" in
				// table order and line up with the fields.
				etat.m_nIdEnr = curseur.getLong(0);
				setValeurs(lireValeurs(curseur, 1));
				etat.m_bTrouve = true;
			}
		}
		catch (SQLException e)
		{
			// Reported as non-fatal; m_bTrouve stays false, so the method returns false.
			WDErreurManager.erreurNonFatale(e.getMessage());
		}
		return etat.m_bTrouve;
	}

	@Override
	public List<?> getEnregistrements(String strRubrique, WDObjet valeur)
	{
		List<Long> ids = new ArrayList<Long>();
		String strSQL = "SELECT rowid FROM " + nomSQL(m_strTable);
		String[] tabParametres = new String[0];
		if (strRubrique != null)
		{
			String strColonne = colonneSQL(strRubrique);
			if (valeur != null)
			{
				strSQL += " WHERE " + strColonne + " = ?";
				tabParametres = new String[] {valeur.getString()};
			}
			// With a field, rows are sorted by that field and ties are broken by rowid; a value
			// also keeps only equal rows. A value given without a field is ignored.
			strSQL += " ORDER BY " + strColonne + ", rowid";
		}
		else
		{
			strSQL += " ORDER BY rowid";
		}
		try (Cursor curseur = WDGestionnaireHF.getBase().rawQuery(strSQL, tabParametres))
		{
			while (curseur.moveToNext())
			{
				ids.add(curseur.getLong(0));
			}
		}
		catch (SQLException e)
		{
			WDErreurManager.erreurNonFatale(e.getMessage());
		}
		// On an SQL error, the ids gathered before the failure are returned, possibly none.
		return ids;
	}

	@Override
	public boolean lireEnregistrement(Object enregistrement)
	{
		// A rowid that no longer exists yields false, which makes WDParcoursFichier move on to the
		// next one.
		return lire("SELECT rowid, * FROM " + nomSQL(m_strTable) + " WHERE rowid = ?", enregistrement.toString());
	}

	@Override
	public int getNbEnr()
	{
		try (Cursor curseur = WDGestionnaireHF.getBase().rawQuery("SELECT COUNT(*) FROM " + nomSQL(m_strTable), null))
		{
			// COUNT(*) always returns exactly one row, so moveToFirst needs no check.
			curseur.moveToFirst();
			return curseur.getInt(0);
		}
		catch (SQLException e)
		{
			WDErreurManager.erreurNonFatale(e.getMessage());
			return 0;
		}
	}

	/**
	 * Ajoute l'enregistrement en cours, qui reste en cours.
	 */
	public boolean ajouter()
	{
		Etat etat = getEtat();
		StringBuilder colonnes = new StringBuilder();
		StringBuilder valeurs = new StringBuilder();
		// Each known column gets one placeholder in order, so placeholder i+1 matches field i as
		// preparer binds it.
		for (String strColonne : etat.m_tabColonnes)
		{
			colonnes.append(colonnes.length() == 0 ? "" : ", ").append(nomSQL(strColonne));
			valeurs.append(valeurs.length() == 0 ? "?" : ", ?");
		}
		try (SQLiteStatement requete = preparer("INSERT INTO " + nomSQL(m_strTable) + " (" + colonnes + ") VALUES (" + valeurs + ")"))
		{
			// The new rowid becomes the current record, so a following modifier updates that same
			// row.
			etat.m_nIdEnr = requete.executeInsert();
			return true;
		}
		catch (SQLException e)
		{
			WDErreurManager.erreurNonFatale(e.getMessage());
			return false;
		}
	}

	/**
	 * Ecrit l'enregistrement en cours.
	 */
	public boolean modifier()
	{
		Etat etat = getEtat();
		StringBuilder colonnes = new StringBuilder();
		for (String strColonne : etat.m_tabColonnes)
		{
			colonnes.append(colonnes.length() == 0 ? "" : ", ").append(nomSQL(strColonne)).append(" = ?");
		}
		// The rowid is the last placeholder, after one per field, which is why ecrire binds it at
		// position length+1.
		return ecrire("UPDATE " + nomSQL(m_strTable) + " SET " + colonnes + " WHERE rowid = ?", true);
	}

	public boolean supprimer()
	{
		return ecrire("DELETE FROM " + nomSQL(m_strTable) + " WHERE rowid = ?", false);
	}

	private boolean ecrire(String strSQL, boolean bValeurs)
	{
		// Writing needs a current record set by a successful read or add.
		if (getEtat().m_nIdEnr < 0)
		{
			WDErreurManager.erreurNonFatale("Aucun enregistrement en cours dans " + m_strNom);
			return false;
		}
		try (SQLiteStatement requete = bValeurs ? preparer(strSQL) : WDGestionnaireHF.getBase().compileStatement(strSQL))
		{
			// With 3 fields, the UPDATE binds values at 1 to 3 and the rowid at 4; the DELETE has
			// only placeholder 1.
			requete.bindLong(bValeurs ? getEtat().m_tabRubriques.length + 1 : 1, getEtat().m_nIdEnr);
			requete.executeUpdateDelete();
			return true;
		}
		catch (SQLException e)
		{
			WDErreurManager.erreurNonFatale(e.getMessage());
			return false;
		}
	}

	private SQLiteStatement preparer(String strSQL)
	{
		SQLiteStatement requete = WDGestionnaireHF.getBase().compileStatement(strSQL);
		WDObjet[] tabRubriques = getEtat().m_tabRubriques;
		for (int i = 0; i < tabRubriques.length; i++)
		{
			// Binding follows the field's Java type, not the column's declaration: strings as
			// text, reals as double, and every other type, including WDBooleen and WDEntier, as
			// its long value.
			if (tabRubriques[i] instanceof WDChaineU)
			{
				requete.bindString(i + 1, tabRubriques[i].getString());
			}
			else if (tabRubriques[i] instanceof WDReel)
			{
				requete.bindDouble(i + 1, tabRubriques[i].getDouble());
			}
			else
			{
				requete.bindLong(i + 1, tabRubriques[i].getLong());
			}
		}
		return requete;
	}

	/**
	 * Crée la table si elle n'existe pas, d'après sa description dans l'analyse.
	 */
	public boolean creerSiInexistant()
	{
		try
		{
			// The statement comes from the analysis, so its own text decides what happens when the
			// table already exists.
			WDGestionnaireHF.getBase().execSQL(m_strCreation);
			return true;
		}
		catch (SQLException e)
		{
			WDErreurManager.erreurNonFatale(e.getMessage());
			return false;
		}
	}
}
