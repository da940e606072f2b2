/*
 * Runs the app's start-up sequence inside init and then hands control to the main window. It first
 * calls fWD_chargeVersionBible, fWD_initTableSynchro and fWD_getParametreConnexion. It then looks
 * up records of the "version" file to set three project globals: the active version's id, and the
 * telecharge item of the records with idversion 2 and 3. Only after that does it open FEN_La_Bible
 * as a child window and close itself, so the main window starts with those globals already set.
 */
package com.cynolix.la_bible.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Start-up window: runs the start-up procedures, sets the version globals from the version file,
 * then opens FEN_La_Bible and closes itself.
 */
public class GWDFFEN_Initialise extends WDFenetre
{
	@Override
	public void init()
	{
		// super.init runs first; everything after it happens before the window is closed at the
		// end of this method.
		super.init();

		/*Gén-debutCorpsProcedure*/
		GWDCPUTILES.fWD_chargeVersionBible();
		GWDCPSynchronisation.fWD_initTableSynchro();
		GWDCPUTILES.fWD_getParametreConnexion();
		// The version shown by default is the active record of the version file.
		WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("version"),
				WDAPIHF.getRubriqueSansCasseNiAccent("versionactif"), new WDBooleen(true));
		// If no record has versionactif true, hTrouve is false and gnIDVersionBible keeps the
		// value it already had.
		if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("version")).getBoolean())
		{
			GWDPLA_BIBLE.vWD_gnIDVersionBible.setValeur(
					WDAPIHF.getFichierSansCasseNiAccent("version").getRubriqueSansCasseNiAccent("idversion"));
		}
		;
		// Each search moves the current record of "version". Each read below therefore sits right
		// after its own search and hTrouve check, before the next search replaces the record.
		WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("version"),
				WDAPIHF.getRubriqueSansCasseNiAccent("idversion"), new WDEntier(2));
		// Without a record for idversion 2, gbDarbyTelecharge is left unchanged.
		if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("version")).getBoolean())
		{
			GWDPLA_BIBLE.vWD_gbDarbyTelecharge.setValeur(
					WDAPIHF.getFichierSansCasseNiAccent("version").getRubriqueSansCasseNiAccent("telecharge"));
		}
		;
		WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("version"),
				WDAPIHF.getRubriqueSansCasseNiAccent("idversion"), new WDEntier(3));
		// The same lookup for idversion 3 fills gbJerusalemTelecharge, and again nothing is set
		// when no record is found.
		if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("version")).getBoolean())
		{
			GWDPLA_BIBLE.vWD_gbJerusalemTelecharge.setValeur(
					WDAPIHF.getFichierSansCasseNiAccent("version").getRubriqueSansCasseNiAccent("telecharge"));
		}
		;
		// The main window opens only after the three globals are set, and ferme then closes this
		// start-up window.
		WDAPIFenetre.ouvreFille(GWDPLA_BIBLE.ms_Project.mWD_FEN_La_Bible);
		WDAPIFenetre.ferme();
		/*Gén-finCorpsProcedure*/
	}

	@Override
	protected void creerChamps()
	{
	}

	@Override
	public void activerEcoute()
	{
	}

	@Override
	public void initialiserObjet()
	{
		super.setQuid(3038831989349112784l);
		super.setChecksum("866112907");
		super.setNom("FEN_Initialise");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("", "");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 460);
		super.setTitre("Initialise");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		// Unlike the other windows in these files, this one is not persistent.
		super.setPersistant(false);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("C:\\Mes Projets Mobile\\LA BIBLE\\INITALISATION.jpg", 8, 0, 1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		activerEcoute();
		super.terminerInitialisation();
	}

	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPLA_BIBLE.ms_Project.mWD_FEN_Initialise;
		}
	}

	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	@Override
	public int getModeActionBar()
	{
		// Mode 0 here, where the windows with an action bar return 1.
		return 0;
	}

	@Override
	public boolean isMaximisee()
	{
		return true;
	}

	@Override
	public boolean isAvecBarreDeTitre()
	{
		return false;
	}

	@Override
	public int getModeBarreSysteme()
	{
		return 1;
	}

	@Override
	public String getNomGabarit()
	{
		return "190 GENSTEEL#WM";
	}
}
