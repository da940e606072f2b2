package fr.pcsoft.wdjava.core.context;

import android.content.Context;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Pile des traitements en cours d'un thread.
 * <p>Chaque traitement peut porter sa fenêtre (MaFenêtre) et son champ (MoiMême) ; sans fenêtre dans la pile,
 * MaFenêtre est la fenêtre en cours donnée par {@link #setFenetreEnCours}. Les fenêtres internes ouvertes
 * s'enregistrent par leur nom avec {@link #setFenetreInterne}.
 */
public class WDContexte
{
	private static volatile Context s_application;
	private static volatile WDObjet s_fenetreEnCours;
	private static final Map<String, Object> s_fenetresInternes = new ConcurrentHashMap<>();
	/**
	 * Keyed by identity: two windows that compare equal still keep separate embedded windows.
	 */
	private static final Map<Object, Map<String, Object>> s_fenetresInternesParHote = Collections.synchronizedMap(new IdentityHashMap<>());

	private final ArrayList<Traitement> m_pile = new ArrayList<>();

	/**
	 * La pile commence par le niveau du thread (code exécuté hors de tout traitement), jamais dépilé.
	 */
	WDContexte()
	{
		m_pile.add(new Traitement("", null, null));
	}

	private static class Traitement
	{
		final String m_strNom;
		final WDObjet m_fenetre;
		final WDObjet m_moiMeme;
		boolean m_bGestionAutoErreur;

		Traitement(String sNom, WDObjet fenetre, WDObjet moiMeme)
		{
			m_strNom = sNom;
			m_fenetre = fenetre;
			m_moiMeme = moiMeme;
		}
	}

	public void initExecProcGlobale(String sNom)
	{
		initExec(sNom, null, null);
	}

	/**
	 * Début d'un traitement de la fenêtre fenetre (ou du champ moiMeme) ; null : ceux de l'appelant.
	 */
	public void initExec(String sNom, WDObjet fenetre, WDObjet moiMeme)
	{
		Traitement appelant = getTraitement();
		// A null window or field inherits the caller's, so a procedure called from window code
		// still sees that window.
		m_pile.add(new Traitement(sNom, fenetre != null ? fenetre : appelant.m_fenetre, moiMeme != null ? moiMeme : appelant.m_moiMeme));
	}

	public void finExecProcGlobale()
	{
		finExec();
	}

	public void finExec()
	{
		// An extra finExec leaves the thread level in place.
		if (m_pile.size() > 1)
		{
			m_pile.remove(m_pile.size() - 1);
		}
	}

	private Traitement getTraitement()
	{
		return m_pile.get(m_pile.size() - 1);
	}

	/**
	 * Dans le traitement en cours, les erreurs non fatales sont levées (WDErreurNonFatale) pour le code qui les intercepte.
	 */
	public void activerGestionAutoErreurNonFatale(int nMode, Object param)
	{
		// The flag belongs to the current level and goes when finExec pops it; the arguments are
		// not read.
		getTraitement().m_bGestionAutoErreur = true;
	}

	public boolean isGestionAutoErreurNonFatale()
	{
		return getTraitement().m_bGestionAutoErreur;
	}

	public static void setFenetreEnCours(WDObjet fenetre)
	{
		s_fenetreEnCours = fenetre;
	}

	public static WDFenetre getMaFenetre()
	{
		Traitement t = WDAppelContexte.getContexte().getTraitement();
		// Since levels inherit, this is the nearest window on the stack; only when there is none
		// does the current window apply.
		return (WDFenetre) (t.m_fenetre != null ? t.m_fenetre : s_fenetreEnCours);
	}

	public static WDObjet getMoiMeme()
	{
		return WDAppelContexte.getContexte().getTraitement().m_moiMeme;
	}

	/**
	 * Enregistre l'instance ouverte de la fenêtre interne sNom dans la fenêtre hote (chaque hôte a la sienne).
	 */
	public static void setFenetreInterne(String sNom, Object fenetreInterne, Object hote)
	{
		// The global entry keeps the last instance opened under that name, whatever its host.
		s_fenetresInternes.put(sNom.toLowerCase(Locale.ROOT), fenetreInterne);
		s_fenetresInternesParHote.computeIfAbsent(hote, h -> new ConcurrentHashMap<>()).put(sNom.toLowerCase(Locale.ROOT), fenetreInterne);
	}

	/**
	 * L'instance de la fenêtre interne sNom de MaFenêtre, sinon la dernière ouverte.
	 */
	public Object getFenetreInterne(String sNom)
	{
		// Looked up by the identity of MaFenêtre; without an entry there, the last instance opened
		// anywhere is returned.
		Map<String, Object> hebergees = s_fenetresInternesParHote.get(getMaFenetre());
		Object fenetreInterne = hebergees != null ? hebergees.get(sNom.toLowerCase(Locale.ROOT)) : null;
		return fenetreInterne != null ? fenetreInterne : s_fenetresInternes.get(sNom.toLowerCase(Locale.ROOT));
	}

	/**
	 * L'application Android, donnée par WDAppManager au lancement du projet.
	 */
	public static Context getApplication()
	{
		return s_application;
	}

	public static void setApplication(Context application)
	{
		s_application = application;
	}
}
