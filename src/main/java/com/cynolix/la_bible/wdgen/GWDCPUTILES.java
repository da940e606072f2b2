/*
 * Global helper procedures for an Android Bible reader, each wrapped in initExecProcGlobale and a
 * finally-block finExecProcGlobale, so the end call runs even when a procedure returns early. The
 * verse procedures (marking, favourites, copy, share, compare) share one path. The project-wide
 * gnIDVersionBible selects one of three verse tables (1 for bible_sqlite, 2 for bible_darby, 3 for
 * bible_jerusalem). The verse is then located by vWD_id, and its fields are read or rewritten.
 * Marking and favourites need the global gsUserConne, which sauveParametreConnexion and
 * getParametreConnexion fill from an encrypted file; afterwards they reload any open list windows.
 * The remaining helpers colour the status bar, seed the version table and add a column through
 * runSQLUpdateQuery.
 */
package com.cynolix.la_bible.wdgen;

import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICrypt;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIExe;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;

/**
 * Procédures globales du projet.
 */
class GWDCPUTILES extends WDCollProcAndroid  {


  /**
   * Sets the status bar of the window from getActiviteEnCours to Color.rgb(r, v, b), which takes
   * each component as 0–255 and always yields an opaque colour, so 0, 0, 0 gives black. Returns
   * true only when the colour was applied. An API level below 21, or any exception thrown along
   * the way, is logged under the WM tag and gives false, so callers can test the result instead of
   * catching.
   */
  public static boolean __jSetStatusBarColor(int r, int v, int b)
  {
    // Stays false on every path except the one where setStatusBarColor has just been called.
    boolean ok = false;
    try {
      // Window.setStatusBarColor exists only from API 21, so older devices take the else branch
      // and never reach the call.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        Window w = getActiviteEnCours().getWindow();
        // The window must draw the system bar backgrounds itself for setStatusBarColor to have a
        // visible effect, so this flag is added before the colour is set.
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        w.setStatusBarColor(Color.rgb(r, v, b));
        ok = true;
      } else {
        Log.e("WM", "Android API < 21");
      }
    } catch (Exception e) {
      // Catching here keeps a failure local: the caller only sees false, and the exception text
      // goes to the log.
      Log.e("WM", e.toString());
    }
    return ok;
  }


  /**
   * Fills the version table with a fixed list of nine French-language versions, but only when the
   * table has no rows.
   */
  public static void fWD_chargeVersionBible()
  {
    initExecProcGlobale("ChargeVersionBible");
    try {
      // Reading the first record is only a probe. hTrouve below is false only when no row exists,
      // so a single row of any content skips the whole seeding, and entries added to this list
      // later never reach a table that already has data.
      WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("version"));
      if (!WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("version")).getBoolean()) {
        // One record buffer is filled field by field and appended by hAjoute for each version.
        // Every block sets all five fields, so nothing carries over from the previous row. Row 1
        // is the only one with versionactif and telecharge at 1: it is the one version marked
        // active and downloaded, and rows 2 to 9 start at 0.
        WDAPIHF.getFichierSansCasseNiAccent("version").getRubriqueSansCasseNiAccent("nomversion").setValeur("Louis Segond");
        WDAPIHF.getFichierSansCasseNiAccent("version").getRubriqueSansCasseNiAccent("langue").setValeur("français");
        WDAPIHF.getFichierSansCasseNiAccent("version").getRubriqueSansCasseNiAccent("versionactif").setValeur(1);
        WDAPIHF.getFichierSansCasseNiAccent("version").getRubriqueSansCasseNiAccent("telecharge").setValeur(1);
        WDAPIHF.getFichierSansCasseNiAccent("version").getRubriqueSansCasseNiAccent("idversion").setValeur(1);
        // hAjoute appends the current buffer as a new row. Its result is not read, and the next
        // block simply overwrites the buffer.
        WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("version"));
        WDAPIHF.getFichierSansCasseNiAccent("version").getRubriqueSansCasseNiAccent("nomversion").setValeur("Bible Darby");
        WDAPIHF.getFichierSansCasseNiAccent("version").getRubriqueSansCasseNiAccent("langue").setValeur("français");
        WDAPIHF.getFichierSansCasseNiAccent("version").getRubriqueSansCasseNiAccent("versionactif").setValeur(0);
        WDAPIHF.getFichierSansCasseNiAccent("version").getRubriqueSansCasseNiAccent("telecharge").setValeur(0);
        // idversion is assigned explicitly in each block, so the ids run 1 to 9 in the order of
        // the blocks and do not depend on any automatic numbering.
        WDAPIHF.getFichierSansCasseNiAccent("version").getRubriqueSansCasseNiAccent("idversion").setValeur(2);
        WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("version"));
        WDAPIHF.getFichierSansCasseNiAccent("version").getRubriqueSansCasseNiAccent("nomversion").setValeur("Bible de Jérusalem");
        WDAPIHF.getFichierSansCasseNiAccent("version").getRubriqueSansCasseNiAccent("langue").setValeur("français");
        WDAPIHF.getFichierSansCasseNiAccent("version").getRubriqueSansCasseNiAccent("versionactif").setValeur(0);
        WDAPIHF.getFichierSansCasseNiAccent("version").getRubriqueSansCasseNiAccent("telecharge").setValeur(0);
        WDAPIHF.getFichierSansCasseNiAccent("version").getRubriqueSansCasseNiAccent("idversion").setValeur(3);
        WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("version"));
        WDAPIHF.getFichierSansCasseNiAccent("version").getRubriqueSansCasseNiAccent("nomversion").setValeur("La Bible du Semeur");
        WDAPIHF.getFichierSansCasseNiAccent("version").getRubriqueSansCasseNiAccent("langue").setValeur("français");
        WDAPIHF.getFichierSansCasseNiAccent("version").getRubriqueSansCasseNiAccent("versionactif").setValeur(0);
        WDAPIHF.getFichierSansCasseNiAccent("version").getRubriqueSansCasseNiAccent("telecharge").setValeur(0);
        WDAPIHF.getFichierSansCasseNiAccent("version").getRubriqueSansCasseNiAccent("idversion").setValeur(4);
        WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("version"));
        WDAPIHF.getFichierSansCasseNiAccent("version").getRubriqueSansCasseNiAccent("nomversion").setValeur("Bible à la Colombe");
        WDAPIHF.getFichierSansCasseNiAccent("version").getRubriqueSansCasseNiAccent("langue").setValeur("français");
        WDAPIHF.getFichierSansCasseNiAccent("version").getRubriqueSansCasseNiAccent("versionactif").setValeur(0);
        WDAPIHF.getFichierSansCasseNiAccent("version").getRubriqueSansCasseNiAccent("telecharge").setValeur(0);
        WDAPIHF.getFichierSansCasseNiAccent("version").getRubriqueSansCasseNiAccent("idversion").setValeur(5);
        WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("version"));
        WDAPIHF.getFichierSansCasseNiAccent("version").getRubriqueSansCasseNiAccent("nomversion").setValeur("Français courant");
        WDAPIHF.getFichierSansCasseNiAccent("version").getRubriqueSansCasseNiAccent("langue").setValeur("français");
        WDAPIHF.getFichierSansCasseNiAccent("version").getRubriqueSansCasseNiAccent("versionactif").setValeur(0);
        WDAPIHF.getFichierSansCasseNiAccent("version").getRubriqueSansCasseNiAccent("telecharge").setValeur(0);
        WDAPIHF.getFichierSansCasseNiAccent("version").getRubriqueSansCasseNiAccent("idversion").setValeur(6);
        WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("version"));
        WDAPIHF.getFichierSansCasseNiAccent("version").getRubriqueSansCasseNiAccent("nomversion").setValeur("Synodale");
        WDAPIHF.getFichierSansCasseNiAccent("version").getRubriqueSansCasseNiAccent("langue").setValeur("français");
        WDAPIHF.getFichierSansCasseNiAccent("version").getRubriqueSansCasseNiAccent("versionactif").setValeur(0);
        WDAPIHF.getFichierSansCasseNiAccent("version").getRubriqueSansCasseNiAccent("telecharge").setValeur(0);
        WDAPIHF.getFichierSansCasseNiAccent("version").getRubriqueSansCasseNiAccent("idversion").setValeur(7);
        WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("version"));
        WDAPIHF.getFichierSansCasseNiAccent("version").getRubriqueSansCasseNiAccent("nomversion").setValeur("Chouraqui");
        WDAPIHF.getFichierSansCasseNiAccent("version").getRubriqueSansCasseNiAccent("langue").setValeur("français");
        WDAPIHF.getFichierSansCasseNiAccent("version").getRubriqueSansCasseNiAccent("versionactif").setValeur(0);
        WDAPIHF.getFichierSansCasseNiAccent("version").getRubriqueSansCasseNiAccent("telecharge").setValeur(0);
        WDAPIHF.getFichierSansCasseNiAccent("version").getRubriqueSansCasseNiAccent("idversion").setValeur(8);
        WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("version"));
        WDAPIHF.getFichierSansCasseNiAccent("version").getRubriqueSansCasseNiAccent("nomversion").setValeur("Traduction œcuménique de la Bible (TOB)");
        WDAPIHF.getFichierSansCasseNiAccent("version").getRubriqueSansCasseNiAccent("langue").setValeur("français");
        WDAPIHF.getFichierSansCasseNiAccent("version").getRubriqueSansCasseNiAccent("versionactif").setValeur(0);
        WDAPIHF.getFichierSansCasseNiAccent("version").getRubriqueSansCasseNiAccent("telecharge").setValeur(0);
        WDAPIHF.getFichierSansCasseNiAccent("version").getRubriqueSansCasseNiAccent("idversion").setValeur(9);
        // Ninth and last insert: after this the table holds ids 1 to 9, provided each hAjoute
        // succeeded.
        WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("version"));
      }
    } finally {
      // Runs on every exit, including when the table already had rows and nothing was added.
      finExecProcGlobale();
    }
  }


  /**
   * Toggles the marquer flag of the verse with id vWD_id in the table of the current version. It
   * stamps the record with the connected user and the current time, then reloads whichever of the
   * marked, reading and search windows are open.
   */
  public static void fWD_gestion_Marquer(WDObjet vWD_id)
  {
    initExecProcGlobale("Gestion_Marquer");
    try {
    // An empty gsUserConne means no connected user: only the login window opens, and neither
    // records nor windows are touched.
    if (GWDPLA_BIBLE.ms_Project.vWD_gsUserConne.opEgal("")) {
      WDAPIFenetre.ouvreFille(GWDPLA_BIBLE.ms_Project.mWD_FEN_Connexion);
    } else  {
      // The three version tests are separate ifs, but gnIDVersionBible can equal only one of 1, 2
      // or 3, so at most one table changes. Any other value, such as versions 4 to 9 from the
      // seeded list, changes no record but still reaches the refresh below.
      if (GWDPLA_BIBLE.ms_Project.vWD_gnIDVersionBible.opEgal(1)) {
        
        // Recherche et verification si le verset existe
        WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite"), WDAPIHF.getRubriqueSansCasseNiAccent("idbible_sqlite"), vWD_id);
        // When no row has this id, hTrouve is false and the procedure goes straight to the refresh
        // with no message.
        if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite")).getBoolean()) {
          // marquer works as a toggle: a false value becomes marked, any other value is unmarked.
          // Calling twice with the same id therefore returns the flag to where it started.
          if (WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite").getRubriqueSansCasseNiAccent("marquer").opEgal(false)) {
            
            // Marquage
            WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite").getRubriqueSansCasseNiAccent("marquer").setValeur(true);
            // transi is cleared and idutililisateur, datemarquage and modifierle are rewritten in
            // both directions. After a successful toggle, the row shows who changed it last and
            // when.
            WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite").getRubriqueSansCasseNiAccent("transi").setValeur(false);
            WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite").getRubriqueSansCasseNiAccent("idutililisateur").setValeur(GWDPLA_BIBLE.ms_Project.vWD_gsUserConne);
            WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite").getRubriqueSansCasseNiAccent("datemarquage").setValeur(WDAPIDate.dateHeureSys());
            WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite").getRubriqueSansCasseNiAccent("modifierle").setValeur(WDAPIDate.dateHeureSys());
            // hModifie writes the buffer back to the row found by hLitRecherchePremier. On failure
            // a toast appears and the return skips the refresh, while the finally block still ends
            // the procedure.
            if (WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite")).getBoolean()) {
              WDAPIToast.toastAffiche("Le verset a été marqué", 0, 2, 1);
            } else  {
              WDAPIToast.toastAffiche("L'échec du marquage", 0, 2, 1);
              return;
            }
          } else  {
            
            // Demarquage
            WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite").getRubriqueSansCasseNiAccent("marquer").setValeur(false);
            WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite").getRubriqueSansCasseNiAccent("transi").setValeur(false);
            WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite").getRubriqueSansCasseNiAccent("idutililisateur").setValeur(GWDPLA_BIBLE.ms_Project.vWD_gsUserConne);
            WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite").getRubriqueSansCasseNiAccent("datemarquage").setValeur(WDAPIDate.dateHeureSys());
            WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite").getRubriqueSansCasseNiAccent("modifierle").setValeur(WDAPIDate.dateHeureSys());
            // When unmarking fails, the branch returns without any toast, unlike the marking
            // branch above.
            if (WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite")).getBoolean()) {
              WDAPIToast.toastAffiche("Le verset a été démarqué", 0, 2, 1);
            } else  {
              return;
            }
          }
        }
      }
      // Same toggle for version 2 against bible_darby, whose key field is idbible_darby.
      if (GWDPLA_BIBLE.ms_Project.vWD_gnIDVersionBible.opEgal(2)) {
        
        // Recherche et vérification si le verset existe
        WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("bible_darby"), WDAPIHF.getRubriqueSansCasseNiAccent("idbible_darby"), vWD_id);
        if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("bible_darby")).getBoolean()) {
          if (WDAPIHF.getFichierSansCasseNiAccent("bible_darby").getRubriqueSansCasseNiAccent("marquer").opEgal(false)) {
            
            // Marquage
            WDAPIHF.getFichierSansCasseNiAccent("bible_darby").getRubriqueSansCasseNiAccent("marquer").setValeur(true);
            WDAPIHF.getFichierSansCasseNiAccent("bible_darby").getRubriqueSansCasseNiAccent("transi").setValeur(false);
            WDAPIHF.getFichierSansCasseNiAccent("bible_darby").getRubriqueSansCasseNiAccent("idutililisateur").setValeur(GWDPLA_BIBLE.ms_Project.vWD_gsUserConne);
            WDAPIHF.getFichierSansCasseNiAccent("bible_darby").getRubriqueSansCasseNiAccent("datemarquage").setValeur(WDAPIDate.dateHeureSys());
            WDAPIHF.getFichierSansCasseNiAccent("bible_darby").getRubriqueSansCasseNiAccent("modifierle").setValeur(WDAPIDate.dateHeureSys());
            if (WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("bible_darby")).getBoolean()) {
              WDAPIToast.toastAffiche("Le verset a été marqué", 0, 2, 1);
            } else  {
              WDAPIToast.toastAffiche("L'échec du marquage", 0, 2, 1);
              return;
            }
          } else  {
            
            // Démarquage
            WDAPIHF.getFichierSansCasseNiAccent("bible_darby").getRubriqueSansCasseNiAccent("marquer").setValeur(false);
            WDAPIHF.getFichierSansCasseNiAccent("bible_darby").getRubriqueSansCasseNiAccent("transi").setValeur(false);
            WDAPIHF.getFichierSansCasseNiAccent("bible_darby").getRubriqueSansCasseNiAccent("idutililisateur").setValeur(GWDPLA_BIBLE.ms_Project.vWD_gsUserConne);
            WDAPIHF.getFichierSansCasseNiAccent("bible_darby").getRubriqueSansCasseNiAccent("datemarquage").setValeur(WDAPIDate.dateHeureSys());
            WDAPIHF.getFichierSansCasseNiAccent("bible_darby").getRubriqueSansCasseNiAccent("modifierle").setValeur(WDAPIDate.dateHeureSys());
            if (WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("bible_darby")).getBoolean()) {
              WDAPIToast.toastAffiche("Le verset a été démarqué", 0, 2, 1);
            } else  {
              return;
            }
          }
        }
      }
      // Same toggle for version 3 against bible_jerusalem; here the key field is named idbible,
      // not after the table.
      if (GWDPLA_BIBLE.ms_Project.vWD_gnIDVersionBible.opEgal(3)) {
        
        // Recherche et vérification si le verset existe
        WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("bible_jerusalem"), WDAPIHF.getRubriqueSansCasseNiAccent("idbible"), vWD_id);
        if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("bible_jerusalem")).getBoolean()) {
          if (WDAPIHF.getFichierSansCasseNiAccent("bible_jerusalem").getRubriqueSansCasseNiAccent("marquer").opEgal(false)) {
            
            // Marquage
            WDAPIHF.getFichierSansCasseNiAccent("bible_jerusalem").getRubriqueSansCasseNiAccent("marquer").setValeur(true);
            WDAPIHF.getFichierSansCasseNiAccent("bible_jerusalem").getRubriqueSansCasseNiAccent("transi").setValeur(false);
            WDAPIHF.getFichierSansCasseNiAccent("bible_jerusalem").getRubriqueSansCasseNiAccent("idutililisateur").setValeur(GWDPLA_BIBLE.ms_Project.vWD_gsUserConne);
            WDAPIHF.getFichierSansCasseNiAccent("bible_jerusalem").getRubriqueSansCasseNiAccent("datemarquage").setValeur(WDAPIDate.dateHeureSys());
            WDAPIHF.getFichierSansCasseNiAccent("bible_jerusalem").getRubriqueSansCasseNiAccent("modifierle").setValeur(WDAPIDate.dateHeureSys());
            if (WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("bible_jerusalem")).getBoolean()) {
              WDAPIToast.toastAffiche("Le verset a été marqué", 0, 2, 1);
            } else  {
              WDAPIToast.toastAffiche("L'échec du marquage", 0, 2, 1);
              return;
            }
          } else  {
            
            // Démarquage
            WDAPIHF.getFichierSansCasseNiAccent("bible_jerusalem").getRubriqueSansCasseNiAccent("marquer").setValeur(false);
            WDAPIHF.getFichierSansCasseNiAccent("bible_jerusalem").getRubriqueSansCasseNiAccent("transi").setValeur(false);
            WDAPIHF.getFichierSansCasseNiAccent("bible_jerusalem").getRubriqueSansCasseNiAccent("idutililisateur").setValeur(GWDPLA_BIBLE.ms_Project.vWD_gsUserConne);
            WDAPIHF.getFichierSansCasseNiAccent("bible_jerusalem").getRubriqueSansCasseNiAccent("datemarquage").setValeur(WDAPIDate.dateHeureSys());
            WDAPIHF.getFichierSansCasseNiAccent("bible_jerusalem").getRubriqueSansCasseNiAccent("modifierle").setValeur(WDAPIDate.dateHeureSys());
            if (WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("bible_jerusalem")).getBoolean()) {
              WDAPIToast.toastAffiche("Le verset a été démarqué", 0, 2, 1);
            } else  {
              return;
            }
          }
        }
      }
      
      // Rafraichir
      if (WDAPIFenetre.fenEtat(GWDPLA_BIBLE.ms_Project.mWD_FEN_Marquer).opDiff(WDAPIFenetre.FENETRE_NON_OUVERTE)) {
        // Only windows whose state differs from FENETRE_NON_OUVERTE are reloaded, so the refresh
        // never opens a closed window. Each reload re-reads the verses first and then redisplays
        // the repeat zone with the "P" option, so the new flag shows at once.
        GWDPLA_BIBLE.ms_Project.getFEN_Marquer().fWD_chargerVerset();
        WDAPIZoneRepetee.zoneRepeteeAffiche(GWDPLA_BIBLE.ms_Project.getFEN_Marquer().mWD_ZR_verset, new WDChaineU("P"));
      }
      if (WDAPIFenetre.fenEtat(GWDPLA_BIBLE.ms_Project.mWD_FEN_Lecture).opDiff(WDAPIFenetre.FENETRE_NON_OUVERTE)) {
        // The reading window reloads with its own current gnIdchapi and gIdLi, so it stays on the
        // passage it was showing.
        GWDPLA_BIBLE.ms_Project.getFEN_Lecture().fWD_chargerVerset(GWDPLA_BIBLE.ms_Project.getFEN_Lecture().vWD_gnIdchapi, GWDPLA_BIBLE.ms_Project.getFEN_Lecture().vWD_gIdLi);
        WDAPIZoneRepetee.zoneRepeteeAffiche(GWDPLA_BIBLE.ms_Project.getFEN_Lecture().mWD_ZR_verset, new WDChaineU("P"));
      }
      if (WDAPIFenetre.fenEtat(GWDPLA_BIBLE.ms_Project.mWD_FEN_Recherche).opDiff(WDAPIFenetre.FENETRE_NON_OUVERTE)) {
        // The search window reloads through its parameterless fWD_chargerVerset, then redisplays
        // its repeat zone the same way.
        GWDPLA_BIBLE.ms_Project.getFEN_Recherche().fWD_chargerVerset();
        WDAPIZoneRepetee.zoneRepeteeAffiche(GWDPLA_BIBLE.ms_Project.getFEN_Recherche().mWD_ZR_verset, new WDChaineU("P"));
      }
      }
    } finally {
      finExecProcGlobale();
    }
  }


  /**
   * Toggles the favoris flag of verse vWD_id in the current version's table, for the connected
   * user, then reloads whichever of the favourites, reading and search windows are open.
   */
  public static void fWD_gestion_favoris(WDObjet vWD_id)
  {
    initExecProcGlobale("Gestion_favoris");
    try {
    // As in Gestion_Marquer, no connected user means only the login window opens.
    if (GWDPLA_BIBLE.ms_Project.vWD_gsUserConne.opEgal("")) {
      WDAPIFenetre.ouvreFille(GWDPLA_BIBLE.ms_Project.mWD_FEN_Connexion);
    } else  {
      if (GWDPLA_BIBLE.ms_Project.vWD_gnIDVersionBible.opEgal(1)) {
        
        // Recherche et verification si le verset existe
        WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite"), WDAPIHF.getRubriqueSansCasseNiAccent("idbible_sqlite"), vWD_id);
        if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite")).getBoolean()) {
          // favoris toggles like marquer, but only modifierle is timestamped; datemarquage keeps
          // its value whichever way the flag moves.
          if (WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite").getRubriqueSansCasseNiAccent("favoris").opEgal(false)) {
            
            // Marquer comme favoris
            WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite").getRubriqueSansCasseNiAccent("favoris").setValeur(true);
            WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite").getRubriqueSansCasseNiAccent("idutililisateur").setValeur(GWDPLA_BIBLE.ms_Project.vWD_gsUserConne);
            WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite").getRubriqueSansCasseNiAccent("transi").setValeur(false);
            WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite").getRubriqueSansCasseNiAccent("modifierle").setValeur(WDAPIDate.dateHeureSys());
            // A failed add shows a toast but does not return, so the refresh below still runs; a
            // failed removal shows a toast and returns before it.
            if (WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite")).getBoolean()) {
              WDAPIToast.toastAffiche("Le verset a été ajouté a vos favoris", 0, 2, 1);
            } else  {
              WDAPIToast.toastAffiche("L'échec de l'ajout dans vos favoris", 0, 2, 1);
            }
          } else  {
            
            // Retirer des favoris
            WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite").getRubriqueSansCasseNiAccent("favoris").setValeur(false);
            WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite").getRubriqueSansCasseNiAccent("idutililisateur").setValeur(GWDPLA_BIBLE.ms_Project.vWD_gsUserConne);
            WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite").getRubriqueSansCasseNiAccent("transi").setValeur(false);
            WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite").getRubriqueSansCasseNiAccent("modifierle").setValeur(WDAPIDate.dateHeureSys());
            if (WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite")).getBoolean()) {
              WDAPIToast.toastAffiche("Le verset a été retiré de vos favoris", 0, 2, 1);
            } else  {
              WDAPIToast.toastAffiche("L'échec de l'opération", 0, 2, 1);
              return;
            }
          }
        }
      }
      // Version 2 branch against bible_darby, keyed by idbible_darby, with the same add and remove
      // rules.
      if (GWDPLA_BIBLE.ms_Project.vWD_gnIDVersionBible.opEgal(2)) {
        
        // Recherche et vérification si le verset existe
        WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("bible_darby"), WDAPIHF.getRubriqueSansCasseNiAccent("idbible_darby"), vWD_id);
        if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("bible_darby")).getBoolean()) {
          if (WDAPIHF.getFichierSansCasseNiAccent("bible_darby").getRubriqueSansCasseNiAccent("favoris").opEgal(false)) {
            
            // Marquer comme favoris
            WDAPIHF.getFichierSansCasseNiAccent("bible_darby").getRubriqueSansCasseNiAccent("favoris").setValeur(true);
            WDAPIHF.getFichierSansCasseNiAccent("bible_darby").getRubriqueSansCasseNiAccent("idutililisateur").setValeur(GWDPLA_BIBLE.ms_Project.vWD_gsUserConne);
            WDAPIHF.getFichierSansCasseNiAccent("bible_darby").getRubriqueSansCasseNiAccent("transi").setValeur(false);
            WDAPIHF.getFichierSansCasseNiAccent("bible_darby").getRubriqueSansCasseNiAccent("modifierle").setValeur(WDAPIDate.dateHeureSys());
            if (WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("bible_darby")).getBoolean()) {
              WDAPIToast.toastAffiche("Le verset a été ajouté a vos favoris", 0, 2, 1);
            } else  {
              WDAPIToast.toastAffiche("L'échec de l'ajout dans vos favoris", 0, 2, 1);
            }
          } else  {
            
            // Retiré des favoris
            WDAPIHF.getFichierSansCasseNiAccent("bible_darby").getRubriqueSansCasseNiAccent("favoris").setValeur(false);
            WDAPIHF.getFichierSansCasseNiAccent("bible_darby").getRubriqueSansCasseNiAccent("idutililisateur").setValeur(GWDPLA_BIBLE.ms_Project.vWD_gsUserConne);
            WDAPIHF.getFichierSansCasseNiAccent("bible_darby").getRubriqueSansCasseNiAccent("transi").setValeur(false);
            WDAPIHF.getFichierSansCasseNiAccent("bible_darby").getRubriqueSansCasseNiAccent("modifierle").setValeur(WDAPIDate.dateHeureSys());
            if (WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("bible_darby")).getBoolean()) {
              WDAPIToast.toastAffiche("Le verset a été retiré de vos favoris", 0, 2, 1);
            } else  {
              WDAPIToast.toastAffiche("L'échec de l'opération", 0, 2, 1);
              return;
            }
          }
        }
      }
      // Version 3 branch against bible_jerusalem, keyed by idbible.
      if (GWDPLA_BIBLE.ms_Project.vWD_gnIDVersionBible.opEgal(3)) {
        
        // Recherche et vérification si le verset existe
        WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("bible_jerusalem"), WDAPIHF.getRubriqueSansCasseNiAccent("idbible"), vWD_id);
        if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("bible_jerusalem")).getBoolean()) {
          if (WDAPIHF.getFichierSansCasseNiAccent("bible_jerusalem").getRubriqueSansCasseNiAccent("favoris").opEgal(false)) {
            
            // Marquer comme favoris
            WDAPIHF.getFichierSansCasseNiAccent("bible_jerusalem").getRubriqueSansCasseNiAccent("favoris").setValeur(true);
            WDAPIHF.getFichierSansCasseNiAccent("bible_jerusalem").getRubriqueSansCasseNiAccent("idutililisateur").setValeur(GWDPLA_BIBLE.ms_Project.vWD_gsUserConne);
            WDAPIHF.getFichierSansCasseNiAccent("bible_jerusalem").getRubriqueSansCasseNiAccent("transi").setValeur(false);
            WDAPIHF.getFichierSansCasseNiAccent("bible_jerusalem").getRubriqueSansCasseNiAccent("modifierle").setValeur(WDAPIDate.dateHeureSys());
            if (WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("bible_jerusalem")).getBoolean()) {
              WDAPIToast.toastAffiche("Le verset a été ajouté a vos favoris", 0, 2, 1);
            } else  {
              WDAPIToast.toastAffiche("L'échec de l'ajout dans vos favoris", 0, 2, 1);
            }
          } else  {
            
            // Retiré des favoris
            WDAPIHF.getFichierSansCasseNiAccent("bible_jerusalem").getRubriqueSansCasseNiAccent("favoris").setValeur(false);
            WDAPIHF.getFichierSansCasseNiAccent("bible_jerusalem").getRubriqueSansCasseNiAccent("idutililisateur").setValeur(GWDPLA_BIBLE.ms_Project.vWD_gsUserConne);
            WDAPIHF.getFichierSansCasseNiAccent("bible_jerusalem").getRubriqueSansCasseNiAccent("transi").setValeur(false);
            WDAPIHF.getFichierSansCasseNiAccent("bible_jerusalem").getRubriqueSansCasseNiAccent("modifierle").setValeur(WDAPIDate.dateHeureSys());
            if (WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("bible_jerusalem")).getBoolean()) {
              WDAPIToast.toastAffiche("Le verset a été retiré de vos favoris", 0, 2, 1);
            } else  {
              WDAPIToast.toastAffiche("L'échec de l'opération", 0, 2, 1);
              return;
            }
          }
        }
      }
      
      // Rafraichir
      if (WDAPIFenetre.fenEtat(GWDPLA_BIBLE.ms_Project.mWD_FEN_Mes_Favoris).opDiff(WDAPIFenetre.FENETRE_NON_OUVERTE)) {
        // This refresh reloads the favourites window instead of the marked-verses window; the
        // reading and search windows are handled as in Gestion_Marquer.
        GWDPLA_BIBLE.ms_Project.getFEN_Mes_Favoris().fWD_chargerVerset();
        WDAPIZoneRepetee.zoneRepeteeAffiche(GWDPLA_BIBLE.ms_Project.getFEN_Mes_Favoris().mWD_ZR_verset, new WDChaineU("P"));
      }
      if (WDAPIFenetre.fenEtat(GWDPLA_BIBLE.ms_Project.mWD_FEN_Lecture).opDiff(WDAPIFenetre.FENETRE_NON_OUVERTE)) {
        GWDPLA_BIBLE.ms_Project.getFEN_Lecture().fWD_chargerVerset(GWDPLA_BIBLE.ms_Project.getFEN_Lecture().vWD_gnIdchapi, GWDPLA_BIBLE.ms_Project.getFEN_Lecture().vWD_gIdLi);
        WDAPIZoneRepetee.zoneRepeteeAffiche(GWDPLA_BIBLE.ms_Project.getFEN_Lecture().mWD_ZR_verset, new WDChaineU("P"));
      }
      if (WDAPIFenetre.fenEtat(GWDPLA_BIBLE.ms_Project.mWD_FEN_Recherche).opDiff(WDAPIFenetre.FENETRE_NON_OUVERTE)) {
        GWDPLA_BIBLE.ms_Project.getFEN_Recherche().fWD_chargerVerset();
        WDAPIZoneRepetee.zoneRepeteeAffiche(GWDPLA_BIBLE.ms_Project.getFEN_Recherche().mWD_ZR_verset, new WDChaineU("P"));
      }
      }
    } finally {
      finExecProcGlobale();
    }
  }


  /**
   * Puts a formatted reference, the verse text and a link line for verse vWD_id of the current
   * version on the clipboard. It reports the result with a dialog on failure or a toast on
   * success.
   */
  public static void fWD_gestion_Copie(WDObjet vWD_id)
  {
    initExecProcGlobale("Gestion_Copie");
    try {
    // sVerse is shared by the three branches; only the branch matching gnIDVersionBible fills it.
    // An unknown version or an id with no row leaves it empty and does nothing, with no message.
    WDObjet vWD_sVerse = new WDChaineU();
    if (GWDPLA_BIBLE.ms_Project.vWD_gnIDVersionBible.opEgal(1)) {
      
      // Recherche et trouver le verset
      WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite"), WDAPIHF.getRubriqueSansCasseNiAccent("idbible_sqlite"), vWD_id);
      if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite")).getBoolean()) {
        
        // Construction du contenue à copier
        vWD_sVerse.setValeur(WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite").getRubriqueSansCasseNiAccent("nomlivre").opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite").getRubriqueSansCasseNiAccent("chapitre")).opPlus(":").opPlus(WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite").getRubriqueSansCasseNiAccent("numverset")).opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite").getRubriqueSansCasseNiAccent("verst")));
        // sVerse holds book, space, chapter, colon, verse number, space and text, so book Jean,
        // chapter 3, verse 16 starts "Jean 3:16 ". The clipboard text adds CRLF, then
        // gsLiensiteNehemi, the id, "/" and the version: id 42 in version 1 ends the second line
        // with "42/1".
        WDObjet vWD_bRes = new WDBooleen();
        vWD_bRes.setValeur(WDAPIDiversSTD.versPressePapier(vWD_sVerse.opPlus("\r\n").opPlus(GWDPLA_BIBLE.ms_Project.vWD_gsLiensiteNehemi).opPlus(vWD_id).opPlus("/").opPlus(GWDPLA_BIBLE.ms_Project.vWD_gnIDVersionBible)));
        // A false result from versPressePapier opens a blocking error dialog; success shows only a
        // short toast.
        if (vWD_bRes.opEgal(false)) {
          WDAPIDialogue.erreur("Erreur lors de l'écriture dans le presse-papiers");
        } else  {
          WDAPIToast.toastAffiche("Le Verset a été copié dans le presse papier", 0, 2, 1);
        }
      }
    }
    // Version 2 branch: the same text built from bible_darby fields.
    if (GWDPLA_BIBLE.ms_Project.vWD_gnIDVersionBible.opEgal(2)) {
      
      // Recherche et trouver le verset
      WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("bible_darby"), WDAPIHF.getRubriqueSansCasseNiAccent("idbible_darby"), vWD_id);
      if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("bible_darby")).getBoolean()) {
        
        // Construction du contenu à copier
        vWD_sVerse.setValeur(WDAPIHF.getFichierSansCasseNiAccent("bible_darby").getRubriqueSansCasseNiAccent("nomlivre").opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("bible_darby").getRubriqueSansCasseNiAccent("chapitre")).opPlus(":").opPlus(WDAPIHF.getFichierSansCasseNiAccent("bible_darby").getRubriqueSansCasseNiAccent("numverset")).opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("bible_darby").getRubriqueSansCasseNiAccent("verst")));
        WDObjet vWD_bRes = new WDBooleen();
        vWD_bRes.setValeur(WDAPIDiversSTD.versPressePapier(vWD_sVerse.opPlus("\r\n").opPlus(GWDPLA_BIBLE.ms_Project.vWD_gsLiensiteNehemi).opPlus(vWD_id).opPlus("/").opPlus(GWDPLA_BIBLE.ms_Project.vWD_gnIDVersionBible)));
        if (vWD_bRes.opEgal(false)) {
          WDAPIDialogue.erreur("Erreur lors de l'écriture dans le presse-papiers");
        } else  {
          WDAPIToast.toastAffiche("Le Verset a été copié dans le presse papier", 0, 2, 1);
        }
      }
    }
    // Version 3 branch: the same text built from bible_jerusalem fields, found through idbible.
    if (GWDPLA_BIBLE.ms_Project.vWD_gnIDVersionBible.opEgal(3)) {
      
      // Recherche et trouver le verset
      WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("bible_jerusalem"), WDAPIHF.getRubriqueSansCasseNiAccent("idbible"), vWD_id);
      if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("bible_jerusalem")).getBoolean()) {
        
        // Construction du contenu à copier
        vWD_sVerse.setValeur(WDAPIHF.getFichierSansCasseNiAccent("bible_jerusalem").getRubriqueSansCasseNiAccent("nomlivre").opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("bible_jerusalem").getRubriqueSansCasseNiAccent("chapitre")).opPlus(":").opPlus(WDAPIHF.getFichierSansCasseNiAccent("bible_jerusalem").getRubriqueSansCasseNiAccent("numverset")).opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("bible_jerusalem").getRubriqueSansCasseNiAccent("verst")));
        WDObjet vWD_bRes = new WDBooleen();
        vWD_bRes.setValeur(WDAPIDiversSTD.versPressePapier(vWD_sVerse.opPlus("\r\n").opPlus(GWDPLA_BIBLE.ms_Project.vWD_gsLiensiteNehemi).opPlus(vWD_id).opPlus("/").opPlus(GWDPLA_BIBLE.ms_Project.vWD_gnIDVersionBible)));
        if (vWD_bRes.opEgal(false)) {
          WDAPIDialogue.erreur("Erreur lors de l'écriture dans le presse-papiers");
        } else  {
          WDAPIToast.toastAffiche("Le Verset a été copié dans le presse papier", 0, 2, 1);
        }
      }
    }
    } finally {
      finExecProcGlobale();
    }
  }


  /**
   * Builds the same reference, text and link as Gestion_Copie for verse vWD_id, but hands it to
   * the system share through lancePartage instead of the clipboard.
   */
  public static void fWD_gestion_Partage(WDObjet vWD_id)
  {
    initExecProcGlobale("Gestion_Partage");
    try {
    // As in Gestion_Copie, only the branch matching gnIDVersionBible fills this string; an
    // unmatched version or a missing verse shares nothing, silently.
    WDObjet vWD_sVerse = new WDChaineU();
    if (GWDPLA_BIBLE.ms_Project.vWD_gnIDVersionBible.opEgal(1)) {
      
      // Recherche et trouver le verset
      WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite"), WDAPIHF.getRubriqueSansCasseNiAccent("idbible_sqlite"), vWD_id);
      if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite")).getBoolean()) {
        
        // Construction du contenue à partager
        vWD_sVerse.setValeur(WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite").getRubriqueSansCasseNiAccent("nomlivre").opPlus(", ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite").getRubriqueSansCasseNiAccent("chapitre")).opPlus(":").opPlus(WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite").getRubriqueSansCasseNiAccent("numverset")).opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite").getRubriqueSansCasseNiAccent("verst")));
        // The reference puts a comma after the book, so it reads "Jean, 3:16 " rather than "Jean
        // 3:16 ". lancePartage receives the integer 2 and the two-line text; only a false result
        // is reported, by toast.
        if (WDAPIDiversSTD.lancePartage(new WDObjet[]{new WDEntier(2), vWD_sVerse.opPlus("\r\n").opPlus(GWDPLA_BIBLE.ms_Project.vWD_gsLiensiteNehemi).opPlus(vWD_id).opPlus("/").opPlus(GWDPLA_BIBLE.ms_Project.vWD_gnIDVersionBible)}).opEgal(false)) {
          WDAPIToast.toastAffiche("Le partage a échoué recommencer plus tard", 0, 2, 1);
        }
      }
    }
    if (GWDPLA_BIBLE.ms_Project.vWD_gnIDVersionBible.opEgal(2)) {
      
      // Recherche et trouver le verset
      WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("bible_darby"), WDAPIHF.getRubriqueSansCasseNiAccent("idbible_darby"), vWD_id);
      if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("bible_darby")).getBoolean()) {
        
        // Construction du contenue à partager
        vWD_sVerse.setValeur(WDAPIHF.getFichierSansCasseNiAccent("bible_darby").getRubriqueSansCasseNiAccent("nomlivre").opPlus(", ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("bible_darby").getRubriqueSansCasseNiAccent("chapitre")).opPlus(":").opPlus(WDAPIHF.getFichierSansCasseNiAccent("bible_darby").getRubriqueSansCasseNiAccent("numverset")).opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("bible_darby").getRubriqueSansCasseNiAccent("verst")));
        // Version 2 branch: the same share text built from bible_darby.
        if (WDAPIDiversSTD.lancePartage(new WDObjet[]{new WDEntier(2), vWD_sVerse.opPlus("\r\n").opPlus(GWDPLA_BIBLE.ms_Project.vWD_gsLiensiteNehemi).opPlus(vWD_id).opPlus("/").opPlus(GWDPLA_BIBLE.ms_Project.vWD_gnIDVersionBible)}).opEgal(false)) {
          WDAPIToast.toastAffiche("Le partage a échoué recommencer plus tard", 0, 2, 1);
        }
      }
    }
    if (GWDPLA_BIBLE.ms_Project.vWD_gnIDVersionBible.opEgal(3)) {
      
      // Recherche et trouver le verset
      WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("bible_jerusalem"), WDAPIHF.getRubriqueSansCasseNiAccent("idbible"), vWD_id);
      if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("bible_jerusalem")).getBoolean()) {
        
        // Construction du contenue à partager
        vWD_sVerse.setValeur(WDAPIHF.getFichierSansCasseNiAccent("bible_jerusalem").getRubriqueSansCasseNiAccent("nomlivre").opPlus(", ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("bible_jerusalem").getRubriqueSansCasseNiAccent("chapitre")).opPlus(":").opPlus(WDAPIHF.getFichierSansCasseNiAccent("bible_jerusalem").getRubriqueSansCasseNiAccent("numverset")).opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("bible_jerusalem").getRubriqueSansCasseNiAccent("verst")));
        // Version 3 branch: the same share text built from bible_jerusalem.
        if (WDAPIDiversSTD.lancePartage(new WDObjet[]{new WDEntier(2), vWD_sVerse.opPlus("\r\n").opPlus(GWDPLA_BIBLE.ms_Project.vWD_gsLiensiteNehemi).opPlus(vWD_id).opPlus("/").opPlus(GWDPLA_BIBLE.ms_Project.vWD_gnIDVersionBible)}).opEgal(false)) {
          WDAPIToast.toastAffiche("Le partage a échoué recommencer plus tard", 0, 2, 1);
        }
      }
    }
    } finally {
      finExecProcGlobale();
    }
  }


  /**
   * Opens the comparison window for verse vWD_id when at least two versions are downloaded,
   * passing the verse's book name, chapter and number. Otherwise it explains by toast why
   * comparison is unavailable.
   */
  public static void fWD_compare(WDObjet vWD_id)
  {
    initExecProcGlobale("Compare");
    try {
    // Receives the count from req_nbrversiontelecharge; the choice below depends only on this
    // value.
    WDObjet vWD_nNbrTelecharge = new WDEntier();
    
    // Comptage du nombre de version téléchargé
    if (WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_nbrversiontelecharge"), new WDEntier(0)).getBoolean()) {
    } else  {
      // A failed query shows its error as an information box but does not stop; the loop below
      // then runs over whatever the query holds.
      WDAPIDialogue.info(WDAPIVM.erreurInfo(19).getString());
    }
    {
      // The loop overwrites the count on each row and keeps the last comptage_1 it reads; with a
      // single result row, that is simply the number of downloaded versions.
      IWDParcours parcours = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("req_nbrversiontelecharge"),null,true);
      try {
        while(parcours.testParcours()) {
          vWD_nNbrTelecharge.setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_nbrversiontelecharge").getRubriqueSansCasseNiAccent("comptage_1"));
        }
      }
      finally {
        // finParcours ends the traversal even when reading a value throws.
        if(parcours!=null) parcours.finParcours();
      }
    }
    // The count must exceed 1, the current version plus at least one other. A count of 1 shows the
    // toast below, while 2 or more looks up the verse and opens FEN_Comparer.
    if (vWD_nNbrTelecharge.opSup(1)) {
      if (GWDPLA_BIBLE.ms_Project.vWD_gnIDVersionBible.opEgal(1)) {
        
        // Recherche du verset
        WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite"), WDAPIHF.getRubriqueSansCasseNiAccent("idbible_sqlite"), vWD_id);
        // If the id is not found in the current table, no window opens and no message is shown.
        if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite")).getBoolean()) {
          
          // Ouverture de la fenêtre de comparaison
          WDAPIFenetre.ouvreFille(GWDPLA_BIBLE.ms_Project.mWD_FEN_Comparer, new WDObjet[]{WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite").getRubriqueSansCasseNiAccent("nomlivre"), WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite").getRubriqueSansCasseNiAccent("chapitre"), WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite").getRubriqueSansCasseNiAccent("numverset")});
        }
      }
      if (GWDPLA_BIBLE.ms_Project.vWD_gnIDVersionBible.opEgal(2)) {
        
        // Recherche du verset
        WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("bible_darby"), WDAPIHF.getRubriqueSansCasseNiAccent("idbible_darby"), vWD_id);
        if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("bible_darby")).getBoolean()) {
          
          // Ouverture de la fenêtre de comparaison
          WDAPIFenetre.ouvreFille(GWDPLA_BIBLE.ms_Project.mWD_FEN_Comparer, new WDObjet[]{WDAPIHF.getFichierSansCasseNiAccent("bible_darby").getRubriqueSansCasseNiAccent("nomlivre"), WDAPIHF.getFichierSansCasseNiAccent("bible_darby").getRubriqueSansCasseNiAccent("chapitre"), WDAPIHF.getFichierSansCasseNiAccent("bible_darby").getRubriqueSansCasseNiAccent("numverset")});
        }
      }
      if (GWDPLA_BIBLE.ms_Project.vWD_gnIDVersionBible.opEgal(3)) {
        
        // Recherche du verset
        WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("bible_jerusalem"), WDAPIHF.getRubriqueSansCasseNiAccent("idbible"), vWD_id);
        if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("bible_jerusalem")).getBoolean()) {
          
          // Ouverture de la fenêtre de comparaison
          WDAPIFenetre.ouvreFille(GWDPLA_BIBLE.ms_Project.mWD_FEN_Comparer, new WDObjet[]{WDAPIHF.getFichierSansCasseNiAccent("bible_jerusalem").getRubriqueSansCasseNiAccent("nomlivre"), WDAPIHF.getFichierSansCasseNiAccent("bible_jerusalem").getRubriqueSansCasseNiAccent("chapitre"), WDAPIHF.getFichierSansCasseNiAccent("bible_jerusalem").getRubriqueSansCasseNiAccent("numverset")});
        }
      }
    } else  {
      // Reached when the count is 1 or less, and also when the query failed and left no usable
      // count.
      WDAPIToast.toastAffiche("Vous devez avoir télécharger au moins une autre version de la bible pour faire une comparaison", 1, 2, 1);
    }
    } finally {
      finExecProcGlobale();
    }
  }


  /**
   * Encrypts login and password into the file named by gsFichierConnexion. Only after a successful
   * write does it copy them into the session globals, then returns a WDBooleen telling whether the
   * save worked.
   */
  public static WDObjet fWD_sauveParametreConnexion(WDObjet vWD_sLogin, WDObjet vWD_sMotPasse)
  {
    initExecProcGlobale("SauveParametreConnexion");
    try {
    WDObjet vWD_sChaineconnexion = new WDChaineU();
    WDObjet vWD_bRes = new WDBooleen();
    WDObjet vWD_sChaineCryptee = new WDChaineU();
    // Both arguments go through traiterParametre first; the values it returns are what gets
    // encrypted and later copied into the globals.
    WDObjet vWD_sLoginParam = WDParametre.traiterParametre(vWD_sLogin,1,true,16);
    WDObjet vWD_sMotPasseParam = WDParametre.traiterParametre(vWD_sMotPasse,2,true,16);
    // Login and password are joined by CRLF, and getParametreConnexion splits on CRLF to read them
    // back. A login containing CRLF would therefore be cut at the wrong place.
    vWD_sChaineconnexion.setValeur(vWD_sLoginParam.opPlus("\r\n").opPlus(vWD_sMotPasseParam));
    
    // Cryptage des données à enregistrer
    vWD_sChaineCryptee.setValeur(WDAPICrypt.crypte(vWD_sChaineconnexion, "CLE_CRYPTAGE_CONNEXION", 2, false));
    // fSauveTexte writes the encrypted text to the path held in gsFichierConnexion, and its
    // boolean result decides which branch follows.
    vWD_bRes.setValeur(WDAPIFichier.fSauveTexte(GWDPLA_BIBLE.ms_Project.vWD_gsFichierConnexion.getString(), vWD_sChaineCryptee));
    // The globals change only after a successful write, so a failed save leaves the current user
    // and password in place and returns false. On success gsUserConne becomes non-empty, which
    // unlocks marking and favourites.
    if (vWD_bRes.opEgal(true)) {
      GWDPLA_BIBLE.ms_Project.vWD_gsUserConne.setValeur(vWD_sLoginParam);
      GWDPLA_BIBLE.ms_Project.vWD_gsMotdepasse.setValeur(vWD_sMotPasseParam);
      return new WDBooleen(true);
    } else  {
      return new WDBooleen(false);
    }
    } finally {
      finExecProcGlobale();
    }
  }


  /**
   * Restores gsUserConne and gsMotdepasse from the encrypted connection file when it exists,
   * reversing SauveParametreConnexion.
   */
  public static void fWD_getParametreConnexion()
  {
    initExecProcGlobale("GetParametreConnexion");
    try {
    // With no file the globals keep whatever values they already had, possibly empty, so marking
    // and favourites will still ask for a login.
    if (WDAPIFichier.fFichierExiste(GWDPLA_BIBLE.ms_Project.vWD_gsFichierConnexion.getString()).opEgal(true)) {
      WDObjet vWD_chargedonnerCryptee = new WDChaineU();
      vWD_chargedonnerCryptee.setValeur(WDAPIFichier.fChargeTexte(GWDPLA_BIBLE.ms_Project.vWD_gsFichierConnexion.getString()));
      WDObjet vWD_sChaineDecryptee = new WDChaineU();
      // decrypte uses the same key string and mode arguments as the crypte call in
      // SauveParametreConnexion; changing either call alone would stop stored credentials from
      // decrypting into login and password.
      vWD_sChaineDecryptee.setValeur(WDAPICrypt.decrypte(vWD_chargedonnerCryptee, "CLE_CRYPTAGE_CONNEXION", 2, false));
      // extraitChaine with indexes 1 and 2 on CRLF returns the login and then the password, in the
      // order SauveParametreConnexion joined them.
      GWDPLA_BIBLE.ms_Project.vWD_gsUserConne.setValeur(WDAPIChaine.extraitChaine(vWD_sChaineDecryptee, 1, new WDChaineU("\r\n")));
      GWDPLA_BIBLE.ms_Project.vWD_gsMotdepasse.setValeur(WDAPIChaine.extraitChaine(vWD_sChaineDecryptee, 2, new WDChaineU("\r\n")));
    }
    } finally {
      finExecProcGlobale();
    }
  }


  /**
   * Runs one SQL statement on connection MaConnexion1 and returns a WDBooleen that is true on
   * success. It returns a WDVoid instead when a non-fatal error or WDException escapes the
   * execution.
   */
  public static WDObjet fWD_runSQLUpdateQuery(WDObjet vWD_sql)
  {
    initExecProcGlobale("runSQLUpdateQuery");
    // Automatic handling of non-fatal errors is switched on for this procedure, and the catch
    // below covers both WDErreurNonFatale and WDException.
    WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0,null);
    try {
    WDObjet vWD_ok = new WDBooleen();
    WDObjet vWD_sdResSQL = new WDSourceDonnees();
    try {
      // ok starts true and turns false only when hExecuteRequeteSQL reports failure.
      vWD_ok.setValeur(true);
      ((WDSourceDonnees)vWD_sdResSQL).setNomSource("sdResSQL");
      // The statement runs into the data source named sdResSQL. On failure, the error text from
      // erreurInfo(1) appears in a dialog, and the procedure still releases the source and returns
      // false.
      if (!WDAPIHF.hExecuteRequeteSQL(vWD_sdResSQL, WDAPIHF.getConnexion("MaConnexion1").getString(), 4, vWD_sql.getString()).getBoolean()) {
        vWD_ok.setValeur(false);
        WDAPIDialogue.erreur(WDAPIVM.erreurInfo(1).getString());
      }
      
      // On libère les connexions
      WDAPIHF.hAnnuleDeclaration(vWD_sdResSQL);
    }
    catch(WDErreurNonFatale | WDException e) {
      // This path skips hAnnuleDeclaration and returns a WDVoid rather than a boolean, so callers
      // cannot rely on getting a WDBooleen.
      return new WDVoid("fWD_runSQLUpdateQuery");
    }
    // Reached after hAnnuleDeclaration has released the data source, whether the statement
    // succeeded or not.
    return (vWD_ok);
    } finally {
      finExecProcGlobale();
    }
  }


  /**
   * Adds the nullable TitreNotes column, up to 100 characters with a NULL default, to table NOTES.
   * Any exception that escapes is swallowed, so calling this on every start does not stop the app.
   */
  public static void fWD_corrigeFichiersSQlite()
  {
    initExecProcGlobale("corrigeFichiersSQlite");
    WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0,null);
    try {
    WDObjet vWD_nVesionapp = new WDEntier();
    try {
      vWD_nVesionapp.setValeur(WDAPIChaine.extraitChaine(WDAPIExe.exeInfo("VERSION"), 3, new WDChaineU(".")));
      // Nothing records whether the column was already added, so every call sends the statement
      // again. runSQLUpdateQuery shows its own error dialog when execution fails, and any
      // exception it lets through lands in the empty catch below.
      fWD_runSQLUpdateQuery(new WDChaineU("ALTER TABLE NOTES ADD TitreNotes VARCHAR(100) default NULL"));
    }
    catch(WDException | WDErreurNonFatale e) {
      // Erreur ignorée (colonne déjà présente, etc.)
    }
    } finally {
      // Always closes the global-procedure context, whether the statement succeeded, failed or
      // threw.
      finExecProcGlobale();
    }
  }

}
