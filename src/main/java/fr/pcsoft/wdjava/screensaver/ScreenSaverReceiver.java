/*
 * Reapplies the veille state when one of two broadcast actions arrives, picking
 * ScreenSaverController's plugged or battery switch from the current power source. The controller
 * registers it for its own actions [0] and [1], so it reacts only if its decoded strings equal
 * those.
 */
package fr.pcsoft.wdjava.screensaver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class ScreenSaverReceiver
extends BroadcastReceiver
{

	private static final String[] ENCODED_STRINGS;
	
	static
	{
		// Garder l'indice de cette chaine : [0]
		final String locStr0 = "";
		// Garder l'indice de cette chaine : [1]
		final String locStr1 = "";
	
		ENCODED_STRINGS = new String[2];
		
		ENCODED_STRINGS[0] = decodeString( toCharArrayXor(locStr0) );
		ENCODED_STRINGS[1] = decodeString( toCharArrayXor(locStr1) );
	}
		
	@Override
	public void onReceive(Context context, Intent intent)
	{
		// It compares by reference with the interned decoded actions; any other action leaves the
		// state untouched.
		if( intent.getAction() == ENCODED_STRINGS[0] || intent.getAction() == ENCODED_STRINGS[1] )
		{
			ScreenSaverController.applyVeilleState( ScreenSaverController.isPluggedIn(context) ? ScreenSaverController.acEnabled : ScreenSaverController.batteryEnabled );
		}
	}
	
	// ****************************************************************************************************************************
	// **B** Fonctions de déchiffrage des chaines
	// ****************************************************************************************************************************
	private static String decodeString( char[] chaine )
	{
		// This key differs from the controller's, so each class decodes its own strings; for
		// example, index 4 uses 0x57.
		final int nbChar = chaine.length;
		for( int i=0; i<nbChar; i++ )
		{
			switch( i%5)
			{
				case 0: chaine[i] ^= 0x6d; break;
				case 1: chaine[i] ^= 0x46; break;
				case 2: chaine[i] ^= 0x45; break;
				case 3: chaine[i] ^= 0x79; break;
				default: chaine[i] ^= 0x57;
			}
		}
		return new String(chaine).intern();
	}
	
	// Convertit la chaine en tableau de caractères (le premier caractère est modifié si la chaine est courte)
	private static char[] toCharArrayXor( String chaine )
	{
		// For a one-char string, this XOR and the 0x6d at index 0 give a net XOR of 0x3a.
		char[] chaineC = chaine.toCharArray();
		if( chaineC.length==1 )
		{		
			chaineC[0]^=0x57;
		}
		return chaineC;
	}
	
}
