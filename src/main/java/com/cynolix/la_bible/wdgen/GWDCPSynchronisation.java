/*
 * Moves data in both directions between local HF files and the WS_NEHEMIE web service. The send
 * procedures walk bible_sqlite, bible_darby or notes along key transi, with 0 as the sought value.
 * Each row found is posted through a web method, and its transi is set to 1 once the reply is 1.
 * The sync procedures read a start date from the lastsync file, ask the service for everything
 * after it and write the returned rows into local files. They then store the date taken just
 * before the call back into lastsync, whose rows initTableSynchro creates and setLastSyncDate only
 * modifies.
 */
package com.cynolix.la_bible.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ws.WDWSClient;
import fr.pcsoft.wdjava.ws.WDWSEntiteXSD;
import fr.pcsoft.wdjava.ws.WDWSManager;

/**
 * Holds only static procedures. Each one brackets its body with initExecProcGlobale and
 * finExecProcGlobale, with the end call in a finally block so it runs even when the body throws or
 * returns early.
 */
class GWDCPSynchronisation extends WDCollProcAndroid
{
	/**
	 * Pushes each bible_sqlite row reached by the transi pass to the web method
	 * transi_AUTRE_INFOS, one call per row. A WDException or WDErreurNonFatale raised inside ends
	 * the pass and is dropped by the empty catch blocks. Rows acknowledged before that keep their
	 * transi value of 1.
	 */
	public static void fWD_send_AutreInfo()
	{
		initExecProcGlobale("Send_AutreInfo");
		// Turns on automatic handling of non-fatal errors for this call context, with mode 0 and
		// no handler, before any file or web access starts.
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
		try
		{
			// Holds the reply for the current row only; it is overwritten on each iteration.
			WDObjet vWD_nReponse = new WDEntier()	;
			// Declared outside the inner try so the finally block can reach it; it stays null if
			// pourTout itself throws, which the null check below covers.
			IWDParcours vWD_Parcours1A = null;
			try
			{
				try
				{
					// transi (bible_sqlite)
					vWD_Parcours1A = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite"), WDAPIHF.getRubriqueSansCasseNiAccent("transi"), new WDEntier(0), 1, true);
					// Each true result leaves the next matching bible_sqlite record in the file
					// buffer, which the field reads in the call below use.
					while (vWD_Parcours1A.testParcours())
					{
						// The client is looked up again for every row rather than once before the
						// loop.
						WDWSClient ws = WDWSManager.getClientWS("WS_NEHEMIE","WS_NEHEMIE");
						// The twelve arguments are positional and follow the web method's
						// parameter order: marquer, noter, dejalu, datemarquage,
						// datedelectureprevu, datelecturerel, planlecture, modifierle, the
						// GWDPLA_BIBLE.vWD_gsUserConne value, idbible_sqlite, favoris, and the
						// constant 1. send_AutreInfo_Darby sends 2 in that last slot.
						vWD_nReponse.setValeur(ws.invoquerMethode("transi_AUTRE_INFOS",new WDObjet[]{WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite").getRubriqueSansCasseNiAccent("marquer"),WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite").getRubriqueSansCasseNiAccent("noter"),WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite").getRubriqueSansCasseNiAccent("dejalu"),WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite").getRubriqueSansCasseNiAccent("datemarquage"),WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite").getRubriqueSansCasseNiAccent("datedelectureprevu"),WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite").getRubriqueSansCasseNiAccent("datelecturerel"),WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite").getRubriqueSansCasseNiAccent("planlecture"),WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite").getRubriqueSansCasseNiAccent("modifierle"),(GWDPLA_BIBLE.vWD_gsUserConne),WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite").getRubriqueSansCasseNiAccent("idbible_sqlite"),WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite").getRubriqueSansCasseNiAccent("favoris"),new WDEntier(1)}));
						// Only a reply equal to 1 counts as acknowledged. For any other reply
						// transi keeps its 0, so the row is reached again by the next call of this
						// procedure.
						if (vWD_nReponse.opEgal(1))
						{
							// On a l'info "envoyé" du côté serveur
							WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite").getRubriqueSansCasseNiAccent("transi").setValeur(1);
							// hModifie writes the current buffer, which saves the record the pass
							// is positioned on with its new transi value of 1.
							WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite"));
						}
					}
				}
				finally
				{
					// Ends the pass both on normal exit and when the loop stopped on an exception,
					// before the outer catch swallows it.
					if (vWD_Parcours1A != null)
					{
						vWD_Parcours1A.finParcours();
					}
				}
			}
			catch(WDException e1)
			{
			}
			catch(WDErreurNonFatale e2)
			{
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Applies the send_AutreInfo pattern to the notes file. Each row reached with transi 0 is sent
	 * to transi_NOTES and marked with transi 1 when the reply is 1.
	 */
	public static void fWD_send_Notes()
	{
		initExecProcGlobale("Send_Notes");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
		try
		{
			WDObjet vWD_nReponse = new WDEntier()	;
			IWDParcours vWD_Parcours1A = null;
			try
			{
				try
				{
					// transi (notes)
					vWD_Parcours1A = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("notes"), WDAPIHF.getRubriqueSansCasseNiAccent("transi"), new WDEntier(0), 1, true);
					while (vWD_Parcours1A.testParcours())
					{
						WDWSClient ws = WDWSManager.getClientWS("WS_NEHEMIE","WS_NEHEMIE");
						// Sends eight positional arguments in the order idnotes, idbible_sqlite,
						// the user value, description, datenote, modifierle, effacer, idversion.
						// No version constant is appended, because idversion comes from the record
						// itself.
						vWD_nReponse.setValeur(ws.invoquerMethode("transi_NOTES",new WDObjet[]{WDAPIHF.getFichierSansCasseNiAccent("notes").getRubriqueSansCasseNiAccent("idnotes"),WDAPIHF.getFichierSansCasseNiAccent("notes").getRubriqueSansCasseNiAccent("idbible_sqlite"),(GWDPLA_BIBLE.vWD_gsUserConne),WDAPIHF.getFichierSansCasseNiAccent("notes").getRubriqueSansCasseNiAccent("description"),WDAPIHF.getFichierSansCasseNiAccent("notes").getRubriqueSansCasseNiAccent("datenote"),WDAPIHF.getFichierSansCasseNiAccent("notes").getRubriqueSansCasseNiAccent("modifierle"),WDAPIHF.getFichierSansCasseNiAccent("notes").getRubriqueSansCasseNiAccent("effacer"),WDAPIHF.getFichierSansCasseNiAccent("notes").getRubriqueSansCasseNiAccent("idversion")}));
						// Any reply other than 1 leaves transi at 0 for the next run.
						if (vWD_nReponse.opEgal(1))
						{
							// On a l'info "envoyé" du côté serveur
							WDAPIHF.getFichierSansCasseNiAccent("notes").getRubriqueSansCasseNiAccent("transi").setValeur(1);
							WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("notes"));
						}
					}
				}
				finally
				{
					if (vWD_Parcours1A != null)
					{
						vWD_Parcours1A.finParcours();
					}
				}
			}
			catch(WDException e1)
			{
			}
			catch(WDErreurNonFatale e2)
			{
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Returns the datesync stored in lastsync under the table name given, or the 17-zero value
	 * when no row carries that name. The sync procedures copy the result into their own variable
	 * and send it as the start date of their request.
	 */
	public static WDObjet fWD_getLastSyncDate(WDObjet vWD_table)
	{
		initExecProcGlobale("getLastSyncDate");
		// No error handling is set up here and there is no catch, so an exception from the file
		// calls reaches the caller's catch blocks.
		try
		{
			// The default is the same value initTableSynchro writes, so a missing row and a
			// freshly created one give the service the same start date.
			WDObjet vWD_dhDatesync = new WDDateHeure()	;
			vWD_dhDatesync.setValeur("00000000000000000");	// 17 zeros
			// lastsync (table)
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("lastsync"), WDAPIHF.getRubriqueSansCasseNiAccent("table"), vWD_table);
			// hTrouve reports whether the preceding search matched. When it did not, the default
			// set above is returned unchanged.
			if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("lastsync")).getBoolean())
			{
				// Il y a eu une précédente synchronisation
				// On récupère la date de dernière synchronisation
				// lastsync (datesync)
				vWD_dhDatesync.setValeur(WDAPIHF.getFichierSansCasseNiAccent("lastsync").getRubriqueSansCasseNiAccent("datesync"));
			}
			// Returns this local WDDateHeure object; callers take its value through setValeur.
			return(vWD_dhDatesync);
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Pulls changes for the BIBLE_SQLITE key from get_All_AUTRE_INFOS and writes them into
	 * bible_sqlite, bible_darby or bible_jerusalem according to each item's nIdversio. Only
	 * records already present locally are changed. An item with no local match, or with an
	 * nIdversio other than 1, 2 or 3, is skipped.
	 */
	public static void fWD_sync_BIBLE_ST()
	{
		initExecProcGlobale("Sync_BIBLE_ST");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
		try
		{
			WDObjet vWD_dhDateactu = new WDDateHeure()	;
			WDObjet vWD_dhDatedepart = new WDDateHeure()	;
			// Starts as an unallocated reference and is given a response instance only just before
			// the call.
			WDObjet vWD_listData = WDVarNonAllouee.ref	;
			try
			{
				// La date qui sera enregistrée comme dernière sync,
				// prise avant l'appel du service web
				vWD_dhDateactu.setValeur(WDAPIDate.dateHeureSys());
				
				// "BIBLE_SQLITE" must match the row initTableSynchro creates and the row
				// setLastSyncDate updates at the end. On a first run, this is the 17-zero value.
				vWD_dhDatedepart.setValeur(fWD_getLastSyncDate(new WDChaineU("BIBLE_SQLITE")));
				
				// The instance is typed from the service's get_All_AUTRE_INFOSResponse entity,
				// whose get_All_AUTRE_INFOSResult member holds the item list read below.
				vWD_listData = new WDInstance(new WDWSEntiteXSD("WS_NEHEMIE","get_All_AUTRE_INFOSResponse"));
				// On appel le WS
				WDWSClient clientWS = WDWSManager.getClientWS("WS_NEHEMIE","WS_NEHEMIE");
				
				// Sends the user value and the start date as the two positional arguments and
				// copies the whole answer into the response instance.
				vWD_listData.setValeur(clientWS.invoquerMethode("get_All_AUTRE_INFOS",new WDObjet[]{(GWDPLA_BIBLE.vWD_gsUserConne),vWD_dhDatedepart}));
				
				// Rien n'est traité en cas d'erreur de service web
				if (!WDObjet.ErreurDetectee.getBoolean())
				{
					// The item count is read once before the loop. With three items, i takes 1, 2
					// and 3; with zero items the test 1 <= 0 fails at once and no file is touched.
					// The same count, read again after the loop, decides the date: a non-empty
					// answer stores vWD_dhDateactu through setLastSyncDate, while an empty one
					// keeps the previous date.
					WDObjet vWD_borneMax = new WDEntier(vWD_listData.get("get_All_AUTRE_INFOSResult").getProp(EWDPropriete.PROP_OCCURRENCE));
					// The three nIdversio tests are separate ifs, not else branches, so each item
					// is compared against all three values.
					for (WDObjet vWD_i = new WDEntier(1);vWD_i.opInfEgal(vWD_borneMax);vWD_i.opInc())
					{
						/* BIBLE ST TABLE*/
						if (vWD_listData.get("get_All_AUTRE_INFOSResult").get(vWD_i).get("nIdversio").opEgal(1))
						{
							/* TABLE BIBLE */
							WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite"), WDAPIHF.getRubriqueSansCasseNiAccent("idbible_sqlite"), vWD_listData.get("get_All_AUTRE_INFOSResult").get(vWD_i).get("vnIDBIBLE_ST"));
							// A found record is updated; when no bible_sqlite row has that id,
							// nothing is added.
							if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite")).getBoolean())
							{
								// Rewrites the key with the value it was just found by, so the key
								// does not change.
								WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite").getRubriqueSansCasseNiAccent("idbible_sqlite").setValeur(vWD_listData.get("get_All_AUTRE_INFOSResult").get(vWD_i).get("vnIDBIBLE_ST"));
								WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite").getRubriqueSansCasseNiAccent("datemarquage").setValeur(vWD_listData.get("get_All_AUTRE_INFOSResult").get(vWD_i).get("vDateMarquage"));
								WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite").getRubriqueSansCasseNiAccent("marquer").setValeur(vWD_listData.get("get_All_AUTRE_INFOSResult").get(vWD_i).get("vMarquer"));
								WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite").getRubriqueSansCasseNiAccent("noter").setValeur(vWD_listData.get("get_All_AUTRE_INFOSResult").get(vWD_i).get("vnoter"));
								// bible_sqlite is the only target that receives
								// datedelectureprevu, datelecturerel, dejalu and planlecture. The
								// darby and jerusalem branches copy only the id, datemarquage,
								// marquer, noter, modifierle and favoris.
								WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite").getRubriqueSansCasseNiAccent("datedelectureprevu").setValeur(vWD_listData.get("get_All_AUTRE_INFOSResult").get(vWD_i).get("vDateDeLecturePrevu"));
								WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite").getRubriqueSansCasseNiAccent("datelecturerel").setValeur(vWD_listData.get("get_All_AUTRE_INFOSResult").get(vWD_i).get("vdateLectureRél"));
								WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite").getRubriqueSansCasseNiAccent("dejalu").setValeur(vWD_listData.get("get_All_AUTRE_INFOSResult").get(vWD_i).get("vdéjaLu"));
								WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite").getRubriqueSansCasseNiAccent("planlecture").setValeur(vWD_listData.get("get_All_AUTRE_INFOSResult").get(vWD_i).get("vPlanLecture"));
								WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite").getRubriqueSansCasseNiAccent("modifierle").setValeur(vWD_listData.get("get_All_AUTRE_INFOSResult").get(vWD_i).get("vModifierle"));
								WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite").getRubriqueSansCasseNiAccent("favoris").setValeur(vWD_listData.get("get_All_AUTRE_INFOSResult").get(vWD_i).get("nVfavoris"));
								WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite"));
							}
						}
						/* BIBLE DARBY*/
						if (vWD_listData.get("get_All_AUTRE_INFOSResult").get(vWD_i).get("nIdversio").opEgal(2))
						{
							/* TABLE BIBLE */
							WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("version"), WDAPIHF.getRubriqueSansCasseNiAccent("idversion"), new WDEntier(2));
							// The version row with idversion 2 must exist and have telecharge true
							// before bible_darby is touched; otherwise the item is dropped.
							if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("version")).getBoolean())
							{
								if (WDAPIHF.getFichierSansCasseNiAccent("version").getRubriqueSansCasseNiAccent("telecharge").opEgal(true))
								{
									// The server's vnIDBIBLE_ST is matched against idbible_darby,
									// the field that send_AutreInfo_Darby sends in the same id
									// slot.
									WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("bible_darby"), WDAPIHF.getRubriqueSansCasseNiAccent("idbible_darby"), vWD_listData.get("get_All_AUTRE_INFOSResult").get(vWD_i).get("vnIDBIBLE_ST"));
									if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("bible_darby")).getBoolean())
									{
										WDAPIHF.getFichierSansCasseNiAccent("bible_darby").getRubriqueSansCasseNiAccent("idbible_darby").setValeur(vWD_listData.get("get_All_AUTRE_INFOSResult").get(vWD_i).get("vnIDBIBLE_ST"));
										WDAPIHF.getFichierSansCasseNiAccent("bible_darby").getRubriqueSansCasseNiAccent("datemarquage").setValeur(vWD_listData.get("get_All_AUTRE_INFOSResult").get(vWD_i).get("vDateMarquage"));
										WDAPIHF.getFichierSansCasseNiAccent("bible_darby").getRubriqueSansCasseNiAccent("marquer").setValeur(vWD_listData.get("get_All_AUTRE_INFOSResult").get(vWD_i).get("vMarquer"));
										WDAPIHF.getFichierSansCasseNiAccent("bible_darby").getRubriqueSansCasseNiAccent("noter").setValeur(vWD_listData.get("get_All_AUTRE_INFOSResult").get(vWD_i).get("vnoter"));
										WDAPIHF.getFichierSansCasseNiAccent("bible_darby").getRubriqueSansCasseNiAccent("modifierle").setValeur(vWD_listData.get("get_All_AUTRE_INFOSResult").get(vWD_i).get("vModifierle"));
										WDAPIHF.getFichierSansCasseNiAccent("bible_darby").getRubriqueSansCasseNiAccent("favoris").setValeur(vWD_listData.get("get_All_AUTRE_INFOSResult").get(vWD_i).get("nVfavoris"));
										WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("bible_darby"));
									}
								}
							}
						}
						/* BIBLE JERUSALEM */
						if (vWD_listData.get("get_All_AUTRE_INFOSResult").get(vWD_i).get("nIdversio").opEgal(3))
						{
							/* TABLE BIBLE */
							WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("version"), WDAPIHF.getRubriqueSansCasseNiAccent("idversion"), new WDEntier(3));
							// Applies the same guard as the darby branch, here for idversion 3,
							// before bible_jerusalem is touched.
							if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("version")).getBoolean())
							{
								if (WDAPIHF.getFichierSansCasseNiAccent("version").getRubriqueSansCasseNiAccent("telecharge").opEgal(true))
								{
									// In bible_jerusalem the key field is idbible, and
									// vnIDBIBLE_ST is matched against it.
									WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("bible_jerusalem"), WDAPIHF.getRubriqueSansCasseNiAccent("idbible"), vWD_listData.get("get_All_AUTRE_INFOSResult").get(vWD_i).get("vnIDBIBLE_ST"));
									if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("bible_jerusalem")).getBoolean())
									{
										WDAPIHF.getFichierSansCasseNiAccent("bible_jerusalem").getRubriqueSansCasseNiAccent("idbible").setValeur(vWD_listData.get("get_All_AUTRE_INFOSResult").get(vWD_i).get("vnIDBIBLE_ST"));
										WDAPIHF.getFichierSansCasseNiAccent("bible_jerusalem").getRubriqueSansCasseNiAccent("datemarquage").setValeur(vWD_listData.get("get_All_AUTRE_INFOSResult").get(vWD_i).get("vDateMarquage"));
										WDAPIHF.getFichierSansCasseNiAccent("bible_jerusalem").getRubriqueSansCasseNiAccent("marquer").setValeur(vWD_listData.get("get_All_AUTRE_INFOSResult").get(vWD_i).get("vMarquer"));
										WDAPIHF.getFichierSansCasseNiAccent("bible_jerusalem").getRubriqueSansCasseNiAccent("noter").setValeur(vWD_listData.get("get_All_AUTRE_INFOSResult").get(vWD_i).get("vnoter"));
										WDAPIHF.getFichierSansCasseNiAccent("bible_jerusalem").getRubriqueSansCasseNiAccent("modifierle").setValeur(vWD_listData.get("get_All_AUTRE_INFOSResult").get(vWD_i).get("vModifierle"));
										WDAPIHF.getFichierSansCasseNiAccent("bible_jerusalem").getRubriqueSansCasseNiAccent("favoris").setValeur(vWD_listData.get("get_All_AUTRE_INFOSResult").get(vWD_i).get("nVfavoris"));
										// No send procedure in this class pushes bible_jerusalem
										// rows back to the service; this file is only written from
										// the server side.
										WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("bible_jerusalem"));
									}
								}
							}
						}
					}
					// Après la sync on met à jour la date de dernière sync, 
					// à celle de début d'exécution de cette fonction
					// si on a recu une mise à jour,
					// en stockant la date de début de sync càd la var vWD_dhDateactu
					if (vWD_listData.get("get_All_AUTRE_INFOSResult").getProp(EWDPropriete.PROP_OCCURRENCE).opSup(0))
					{
						// On a récupéré des données nouvelles (occurrence > 0)
						fWD_setLastSyncDate(new WDChaineU("BIBLE_SQLITE"), vWD_dhDateactu);
					}
				}
			}
			catch(WDException e1)
			{
			}
			catch(WDErreurNonFatale e2)
			{
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Pulls notes newer than the NOTES date from Get_All_NOTES and merges them into the notes file
	 * by idnotes. An existing note is overwritten and an unknown one is added. As in
	 * sync_BIBLE_ST, nothing is written when ErreurDetectee is set after the call, and the date
	 * taken before the call is stored only when the answer holds at least one item.
	 */
	public static void fWD_sync_NOTES()
	{
		initExecProcGlobale("Sync_NOTES");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
		try
		{
			WDObjet vWD_dhDateactu = new WDDateHeure()	;
			WDObjet vWD_dhDatedepart = new WDDateHeure()	;
			WDObjet vWD_listData = WDVarNonAllouee.ref	;
			try
			{
				// La date qui sera enregistrée comme dernière sync,
				// prise avant l'appel du service web
				vWD_dhDateactu.setValeur(WDAPIDate.dateHeureSys());
				
				// Uses the "NOTES" row of lastsync, which initTableSynchro creates.
				vWD_dhDatedepart.setValeur(fWD_getLastSyncDate(new WDChaineU("NOTES")));
				
				// The Get_All_NOTESResponse entity exposes the item list as Get_All_NOTESResult.
				vWD_listData = new WDInstance(new WDWSEntiteXSD("WS_NEHEMIE","Get_All_NOTESResponse"));
				// On appel le WS
				WDWSClient clientWS = WDWSManager.getClientWS("WS_NEHEMIE","WS_NEHEMIE");
				
				vWD_listData.setValeur(clientWS.invoquerMethode("Get_All_NOTES",new WDObjet[]{(GWDPLA_BIBLE.vWD_gsUserConne),vWD_dhDatedepart}));
				
				// Rien n'est traité en cas d'erreur de service web
				if (!WDObjet.ErreurDetectee.getBoolean())
				{
					// The count is read once; zero items skips both the loop and the date update
					// below.
					WDObjet vWD_borneMax = new WDEntier(vWD_listData.get("Get_All_NOTESResult").getProp(EWDPropriete.PROP_OCCURRENCE));
					for (WDObjet vWD_i = new WDEntier(1);vWD_i.opInfEgal(vWD_borneMax);vWD_i.opInc())
					{
						// Each item is looked up by its vIDNOTES value, and the result chooses
						// between update and insert.
						WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("notes"), WDAPIHF.getRubriqueSansCasseNiAccent("idnotes"), vWD_listData.get("Get_All_NOTESResult").get(vWD_i).get("vIDNOTES"));
						if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("notes")).getBoolean())
						{
							// The update path leaves idnotes untouched, because the found record
							// already holds the searched value.
							WDAPIHF.getFichierSansCasseNiAccent("notes").getRubriqueSansCasseNiAccent("idbible_sqlite").setValeur(vWD_listData.get("Get_All_NOTESResult").get(vWD_i).get("vIDBIBLE_ST"));
							WDAPIHF.getFichierSansCasseNiAccent("notes").getRubriqueSansCasseNiAccent("description").setValeur(vWD_listData.get("Get_All_NOTESResult").get(vWD_i).get("vNoteees"));
							WDAPIHF.getFichierSansCasseNiAccent("notes").getRubriqueSansCasseNiAccent("description").setValeur(vWD_listData.get("Get_All_NOTESResult").get(vWD_i).get("vNoteees"));
							WDAPIHF.getFichierSansCasseNiAccent("notes").getRubriqueSansCasseNiAccent("datenote").setValeur(vWD_listData.get("Get_All_NOTESResult").get(vWD_i).get("vDateNote"));
							WDAPIHF.getFichierSansCasseNiAccent("notes").getRubriqueSansCasseNiAccent("modifierle").setValeur(vWD_listData.get("Get_All_NOTESResult").get(vWD_i).get("vModifierle"));
							WDAPIHF.getFichierSansCasseNiAccent("notes").getRubriqueSansCasseNiAccent("effacer").setValeur(vWD_listData.get("Get_All_NOTESResult").get(vWD_i).get("veffacer"));
							// idutililisateur is filled from the server here, while send_Notes
							// sends the GWDPLA_BIBLE.vWD_gsUserConne value in its place instead of
							// this field.
							WDAPIHF.getFichierSansCasseNiAccent("notes").getRubriqueSansCasseNiAccent("idutililisateur").setValeur(vWD_listData.get("Get_All_NOTESResult").get(vWD_i).get("vIDutililisateur"));
							WDAPIHF.getFichierSansCasseNiAccent("notes").getRubriqueSansCasseNiAccent("idversion").setValeur(vWD_listData.get("Get_All_NOTESResult").get(vWD_i).get("idversio"));
							WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("notes"));
						}
						else
						{
							// On the insert path the key idnotes is set first, along with every
							// field the update path writes, and hAjoute then creates the record.
							WDAPIHF.getFichierSansCasseNiAccent("notes").getRubriqueSansCasseNiAccent("idnotes").setValeur(vWD_listData.get("Get_All_NOTESResult").get(vWD_i).get("vIDNOTES"));
							WDAPIHF.getFichierSansCasseNiAccent("notes").getRubriqueSansCasseNiAccent("idbible_sqlite").setValeur(vWD_listData.get("Get_All_NOTESResult").get(vWD_i).get("vIDBIBLE_ST"));
							WDAPIHF.getFichierSansCasseNiAccent("notes").getRubriqueSansCasseNiAccent("description").setValeur(vWD_listData.get("Get_All_NOTESResult").get(vWD_i).get("vNoteees"));
							WDAPIHF.getFichierSansCasseNiAccent("notes").getRubriqueSansCasseNiAccent("description").setValeur(vWD_listData.get("Get_All_NOTESResult").get(vWD_i).get("vNoteees"));
							WDAPIHF.getFichierSansCasseNiAccent("notes").getRubriqueSansCasseNiAccent("datenote").setValeur(vWD_listData.get("Get_All_NOTESResult").get(vWD_i).get("vDateNote"));
							WDAPIHF.getFichierSansCasseNiAccent("notes").getRubriqueSansCasseNiAccent("modifierle").setValeur(vWD_listData.get("Get_All_NOTESResult").get(vWD_i).get("vModifierle"));
							WDAPIHF.getFichierSansCasseNiAccent("notes").getRubriqueSansCasseNiAccent("effacer").setValeur(vWD_listData.get("Get_All_NOTESResult").get(vWD_i).get("veffacer"));
							WDAPIHF.getFichierSansCasseNiAccent("notes").getRubriqueSansCasseNiAccent("idutililisateur").setValeur(vWD_listData.get("Get_All_NOTESResult").get(vWD_i).get("vIDutililisateur"));
							WDAPIHF.getFichierSansCasseNiAccent("notes").getRubriqueSansCasseNiAccent("idversion").setValeur(vWD_listData.get("Get_All_NOTESResult").get(vWD_i).get("idversio"));
							WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("notes"));
						}
					}
					// Only a non-empty answer moves the NOTES date forward.
					if (vWD_listData.get("Get_All_NOTESResult").getProp(EWDPropriete.PROP_OCCURRENCE).opSup(0))
					{
						// Stores vWD_dhDateactu, the time taken before the request, not the time
						// the loop ended.
						fWD_setLastSyncDate(new WDChaineU("NOTES"), vWD_dhDateactu);
					}
				}
			}
			catch(WDException e1)
			{
			}
			catch(WDErreurNonFatale e2)
			{
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Creates the "NOTES" and "BIBLE_SQLITE" rows of lastsync when they are missing, each with the
	 * 17-zero date. Each row is searched for first, so a repeated call leaves existing rows and
	 * their dates unchanged and adds no duplicates. It has to run before setLastSyncDate can save
	 * anything.
	 */
	public static void fWD_initTableSynchro()
	{
		//  Initialise la table "lastsync" qui enregistre la date de dernière sync de chaque table 
		//   (pour ne pas récupérer à chaque sync tous les enregistrements).
		initExecProcGlobale("initTableSynchro");
		try
		{
			// lastsync (table)
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("lastsync"), WDAPIHF.getRubriqueSansCasseNiAccent("table"), new WDChaineU("NOTES"));
			// When no row has table "NOTES", the buffer is filled and added as a new record.
			if (!WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("lastsync")).getBoolean())
			{
				// lastsync (table)
				WDAPIHF.getFichierSansCasseNiAccent("lastsync").getRubriqueSansCasseNiAccent("table").setValeur("NOTES");
				// lastsync (datesync)
				WDAPIHF.getFichierSansCasseNiAccent("lastsync").getRubriqueSansCasseNiAccent("datesync").setValeur("00000000000000000");	// 17 zeros
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("lastsync"));
			}
			// lastsync (table)
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("lastsync"), WDAPIHF.getRubriqueSansCasseNiAccent("table"), new WDChaineU("BIBLE_SQLITE"));
			// The "BIBLE_SQLITE" search runs whether or not the first row was added.
			if (!WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("lastsync")).getBoolean())
			{
				// lastsync (table)
				WDAPIHF.getFichierSansCasseNiAccent("lastsync").getRubriqueSansCasseNiAccent("table").setValeur("BIBLE_SQLITE");
				// lastsync (datesync)
				WDAPIHF.getFichierSansCasseNiAccent("lastsync").getRubriqueSansCasseNiAccent("datesync").setValeur("00000000000000000");	// 17 zeros
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("lastsync"));
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Sets datesync on the lastsync row named by vWD_table. It returns the hModifie result, or a
	 * false WDBooleen when no such row exists. The sync procedures ignore the returned value.
	 */
	public static WDObjet fWD_setLastSyncDate(WDObjet vWD_table, WDObjet vWD_date)
	{
		initExecProcGlobale("setLastSyncDate");
		try
		{
			// lastsync (table)
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("lastsync"), WDAPIHF.getRubriqueSansCasseNiAccent("table"), vWD_table);
			// No row is created here, so a missing row means the date is not saved.
			if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("lastsync")).getBoolean())
			{
				WDAPIHF.getFichierSansCasseNiAccent("lastsync").getRubriqueSansCasseNiAccent("datesync").setValeur(vWD_date);
				return(WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("lastsync")));
			}
			else
			{
				return(new WDBooleen(false));
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Runs the send_AutreInfo pass over bible_darby, using the same web method transi_AUTRE_INFOS.
	 */
	public static void fWD_send_AutreInfo_Darby()
	{
		initExecProcGlobale("Send_AutreInfo_Darby");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
		try
		{
			WDObjet vWD_nReponse = new WDEntier()	;
			IWDParcours vWD_Parcours2A = null;
			try
			{
				try
				{
					// transi (bible_darby)
					vWD_Parcours2A = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("bible_darby"), WDAPIHF.getRubriqueSansCasseNiAccent("transi"), new WDEntier(0), 1, true);
					while (vWD_Parcours2A.testParcours())
					{
						WDWSClient ws = WDWSManager.getClientWS("WS_NEHEMIE","WS_NEHEMIE");
						// Keeps the twelve-slot order of send_AutreInfo but puts empty strings in
						// the dejalu, datedelectureprevu, datelecturerel and planlecture slots.
						// bible_darby supplies only marquer, noter, datemarquage, modifierle,
						// idbible_darby and favoris, and 2 goes in the last slot.
						vWD_nReponse.setValeur(ws.invoquerMethode("transi_AUTRE_INFOS",new WDObjet[]{WDAPIHF.getFichierSansCasseNiAccent("bible_darby").getRubriqueSansCasseNiAccent("marquer"),WDAPIHF.getFichierSansCasseNiAccent("bible_darby").getRubriqueSansCasseNiAccent("noter"),new WDChaineU(""),WDAPIHF.getFichierSansCasseNiAccent("bible_darby").getRubriqueSansCasseNiAccent("datemarquage"),new WDChaineU(""),new WDChaineU(""),new WDChaineU(""),WDAPIHF.getFichierSansCasseNiAccent("bible_darby").getRubriqueSansCasseNiAccent("modifierle"),(GWDPLA_BIBLE.vWD_gsUserConne),WDAPIHF.getFichierSansCasseNiAccent("bible_darby").getRubriqueSansCasseNiAccent("idbible_darby"),WDAPIHF.getFichierSansCasseNiAccent("bible_darby").getRubriqueSansCasseNiAccent("favoris"),new WDEntier(2)}));
						// A reply other than 1 leaves transi at 0, so the row is sent again on the
						// next call.
						if (vWD_nReponse.opEgal(1))
						{
							// On a l'info "envoyé" du côté serveur
							WDAPIHF.getFichierSansCasseNiAccent("bible_darby").getRubriqueSansCasseNiAccent("transi").setValeur(1);
							WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("bible_darby"));
						}
					}
				}
				finally
				{
					// Releases the pass on both normal exit and exception.
					if (vWD_Parcours2A != null)
					{
						vWD_Parcours2A.finParcours();
					}
				}
			}
			catch(WDException e1)
			{
			}
			catch(WDErreurNonFatale e2)
			{
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

}
