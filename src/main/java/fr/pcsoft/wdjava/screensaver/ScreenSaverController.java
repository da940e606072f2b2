/*
 * Keeps the application's "veille" state in step with the power source, using one switch for
 * external power and one for battery. setEnabled updates the switches chosen by a bit mask and
 * applies the switch that matches the current source to every open window and to WDAppManager. It
 * keeps a broadcast receiver registered only while the two switches differ, because only then can
 * a change of power source change the state. ScreenSaverReceiver reads acEnabled, batteryEnabled
 * and isPluggedIn back on each broadcast.
 */
package fr.pcsoft.wdjava.screensaver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.activite.WDActivityManager;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetreInterface;

import java.util.Iterator;

public class ScreenSaverController
{
	// bits identifiant le chargeur ou la batterie
	private static final int BATTERY_FLAG = 0x01;
	/**
	 * The flags are bits, so a mask of 0x03 sets both switches in one call.
	 */
	private static final int PLUGGED_FLAG = 0x02;
	private static final String[] ENCODED_STRINGS;
	
	/**
	 * The array indexes are fixed by use: [0] and [1] are the receiver's action filters, [2] is
	 * the filter for the sticky query and [3] is the extra key read in isPluggedIn.
	 */
	static
	{
		// Garder l'indice de cette chaine : [0]
		final String locStr0 = "";
		// Garder l'indice de cette chaine : [1]
		final String locStr1 = "";
		// Garder l'indice de cette chaine : [2]
		final String locStr2 = "";
		// Garder l'indice de cette chaine : [3]
		final String locStr3 = "";
			
		
		ENCODED_STRINGS = new String[4];
		
		ENCODED_STRINGS[0] = decodeString( toCharArrayXor(locStr0) );
		ENCODED_STRINGS[1] = decodeString( toCharArrayXor(locStr1) );
		ENCODED_STRINGS[2] = decodeString( toCharArrayXor(locStr2) );
		ENCODED_STRINGS[3] = decodeString( toCharArrayXor(locStr3) );
	}
	
	
	/**
	 * These have package visibility so that ScreenSaverReceiver can read them when it reapplies
	 * the state.
	 */
	static boolean acEnabled = true;
	static boolean batteryEnabled = true;
	
	/**
	 * This is non-null exactly while registered, which stops a double registration or an
	 * unregister of a receiver that was never added.
	 */
	private static BroadcastReceiver wakeReceiver = null;

	private static final void unregisterWakeReceiver( Context context )
	{
		if( wakeReceiver != null )
		{
			context.unregisterReceiver(wakeReceiver);
			wakeReceiver = null;
		}
	}
	
	/**
	 * It returns early when the state is unchanged, so repeated broadcasts for the same source
	 * cost nothing; every open window is cast to WDFenetre.
	 */
	static final void applyVeilleState( boolean enabled )
	{
		if( enabled != WDAppManager.isVeilleActive() )
		{			
			WDFenetre fenetre;
	        Iterator<WDFenetreInterface> it = WDProjet.getInstance().getLstFenetreOuvertes();
	        while( it.hasNext())
	        {
	        	fenetre = (WDFenetre) it.next();
	            fenetre.setVeilleActive( enabled);
	        }
			WDAppManager.setVeilleActive(enabled);
		}		
	}
	
	/**
	 * For example, with both switches true and on battery, setEnabled(false, 0x01) sets
	 * batteryEnabled to false and applies false; the switches now differ, so the receiver is
	 * registered.
	 */
	public static final void setEnabled( boolean enable, int flags )
	{
		if( (flags & PLUGGED_FLAG) > 0 )
		{
			acEnabled = enable;
		}
		if( (flags & BATTERY_FLAG) > 0 )
		{
			batteryEnabled = enable;
		}
		Context context = WDActivityManager.getCurrentActivity().getApplicationContext();
		applyVeilleState( isPluggedIn(context) ? acEnabled : batteryEnabled );
	
		if( (acEnabled != batteryEnabled) )
			registerWakeReceiver(context);
		else
			unregisterWakeReceiver(context);
		}
		
	/**
	 * Both filters go to the same instance, so a single unregisterReceiver call removes both.
	 */
	private static final void registerWakeReceiver( Context context )
	{
		if( wakeReceiver == null )
		{
			wakeReceiver = new ScreenSaverReceiver();
		    context.registerReceiver( wakeReceiver, new IntentFilter( ENCODED_STRINGS[1] ) );
			context.registerReceiver( wakeReceiver, new IntentFilter( ENCODED_STRINGS[0] ) );
		}
	}
	
	static boolean isPluggedIn(Context context)
	{
		boolean ret = true;
		
		// Registering a null receiver returns the last sticky intent that matches the filter,
		// without keeping any receiver.
		Intent batteryIntent = context.registerReceiver(null, new IntentFilter( ENCODED_STRINGS[2] ) );
		
		int chargePlug = batteryIntent.getIntExtra( ENCODED_STRINGS[3], -1);
		
		// A value of -1, meaning the extra is absent, and any value other than USB or AC fall to
		// the default case and give false; AC gives true.
		switch( chargePlug )
		{
			case android.os.BatteryManager.BATTERY_PLUGGED_USB:
				int usbCharge = batteryIntent.getIntExtra( ENCODED_STRINGS[3], android.os.BatteryManager.BATTERY_PLUGGED_AC);
				ret = ! ( (usbCharge == 3) || (usbCharge == android.os.BatteryManager.BATTERY_PLUGGED_WIRELESS) );
				break;
			case android.os.BatteryManager.BATTERY_PLUGGED_AC:
				break;
			default:
				ret = false;
				break;
		}
					   
		return ret;
	}

	// ****************************************************************************************************************************
	// **B** Fonctions de déchiffrage des chaines
	// ****************************************************************************************************************************
	private static String decodeString( char[] chaine )
	{
		// It XORs each char in place with a five-value key chosen by i%5, so index 7 uses 0x22,
		// and then interns the result.
		final int nbChar = chaine.length;
		for( int i=0; i<nbChar; i++ )
		{
			switch( i%5)
			{
				case 0: chaine[i] ^= 0x24; break;
				case 1: chaine[i] ^= 0x29; break;
				case 2: chaine[i] ^= 0x22; break;
				case 3: chaine[i] ^= 0x35; break;
				default: chaine[i] ^= 0x61;
			}
		}
		return new String(chaine).intern();
	}
	
	// Convertit la chaine en tableau de caractères (le premier caractère est modifié si la chaine est courte)
	private static char[] toCharArrayXor( String chaine )
	{
		// A one-char string is XORed here with 0x61 and again with 0x24 at index 0, a net XOR of
		// 0x45.
		char[] chaineC = chaine.toCharArray();
		if( chaineC.length==1 )
		{		
			chaineC[0]^=0x61;
		}
		return chaineC;
	}

}
