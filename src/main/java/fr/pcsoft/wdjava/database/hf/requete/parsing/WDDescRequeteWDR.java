/*
 * Abstract description of a stored query: its logical name, its original SQL, its file names and
 * aliases by index, and a clause tree built only when initArbre is called. The tree is made of
 * Element nodes, and each holds a name, an alias, an ordered list of child elements and per-option
 * string values. Requete is the root, and its clauses are plain children. Rubrique adds a file
 * name and alias, Limit a record count and offset, Expression a fixed code, operator and text, and
 * Literal a value and a type.
 */
package fr.pcsoft.wdjava.database.hf.requete.parsing;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Description d'une requête de l'analyse : son nom logique, son code SQL et l'arbre de ses clauses.
 * La requête s'exécute par son code SQL ; l'arbre n'est construit que sur demande (initArbre).
 */
public abstract class WDDescRequeteWDR
{
	public abstract String getNomLogique();

	public abstract String getCodeSQLOriginal();

	public abstract Requete initArbre() throws WDInvalidSQLException;

	public abstract String getNomFichier(int nIndice);

	public abstract String getAliasFichier(int nIndice);

	public static class Element
	{
		protected String m_strNom;
		protected String m_strAlias;
		/**
		 * Kept in insertion order; the same element may be added twice.
		 */
		protected final List<Element> m_tabElements = new ArrayList<Element>();
		/**
		 * Iterates in enum declaration order; adding an option again replaces its earlier value.
		 */
		protected final Map<EWDOptionRequete, String> m_options = new EnumMap<EWDOptionRequete, String>(EWDOptionRequete.class);

		public void setNom(String strNom)
		{
			m_strNom = strNom;
		}

		public void setAlias(String strAlias)
		{
			m_strAlias = strAlias;
		}

		public void ajouterElement(Element element)
		{
			m_tabElements.add(element);
		}

		public void ajouterOption(EWDOptionRequete option, String strValeur)
		{
			m_options.put(option, strValeur);
		}
	}

	public static class Clause extends Element
	{
		protected int m_nType;

		public void setType(int nType)
		{
			m_nType = nType;
		}
	}

	public static class Rubrique extends Element
	{
		protected String m_strNomFichier;
		protected String m_strAliasFichier;

		public void setNomFichier(String strNomFichier)
		{
			m_strNomFichier = strNomFichier;
		}

		public void setAliasFichier(String strAliasFichier)
		{
			m_strAliasFichier = strAliasFichier;
		}
	}

	public static class Fichier extends Element
	{
	}

	public static class Select extends Clause
	{
	}

	public static class From extends Clause
	{
	}

	public static class Where extends Clause
	{
	}

	public static class OrderBy extends Clause
	{
	}

	public static class GroupBy extends Clause
	{
	}

	public static class Limit extends Clause
	{
		protected int m_nNbEnregs;
		protected int m_nOffset;

		public void setNbEnregs(int nNbEnregs)
		{
			m_nNbEnregs = nNbEnregs;
		}

		public void setOffset(int nOffset)
		{
			m_nOffset = nOffset;
		}
	}

	public static class Expression extends Element
	{
		/**
		 * Fixed at construction: unlike the other nodes, an Expression has no setters.
		 */
		protected final int m_nCode;
		protected final String m_strOperateur;
		protected final String m_strTexte;

		public Expression(int nCode, String strOperateur, String strTexte)
		{
			m_nCode = nCode;
			m_strOperateur = strOperateur;
			m_strTexte = strTexte;
		}
	}

	public static class Literal extends Element
	{
		protected String m_strValeur;
		protected int m_nTypeWL;

		public void setValeur(String strValeur)
		{
			m_strValeur = strValeur;
		}

		public void setTypeWL(int nTypeWL)
		{
			m_nTypeWL = nTypeWL;
		}
	}

	public static class Parametre extends Element
	{
	}

	public static class Requete extends Clause
	{
		public Requete(int nType)
		{
			setType(nType);
		}

		/**
		 * Clauses are stored as ordinary children, so their order is the order of these calls.
		 */
		public void ajouterClause(Element clause)
		{
			ajouterElement(clause);
		}
	}
}
