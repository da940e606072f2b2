package fr.pcsoft.wdjava.core.erreur;

import fr.pcsoft.wdjava.core.context.WDAppelContexte;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Levée et suivi des erreurs, par thread.
 */
public class WDErreurManager
{
	/**
	 * Per-thread flag, so an error on one thread never shows as ErreurDetectee on another; it
	 * starts false.
	 */
	private static final ThreadLocal<Boolean> s_bErreurDetectee = ThreadLocal.withInitial(() -> false);
	private static final ThreadLocal<String> s_strDernierMessage = ThreadLocal.withInitial(() -> "");

	public static boolean isErreurDetectee()
	{
		return s_bErreurDetectee.get();
	}

	public static void setErreurDetectee(boolean bErreur)
	{
		s_bErreurDetectee.set(bErreur);
	}

	/**
	 * Message de la dernière erreur de ce thread.
	 */
	public static String getDernierMessage()
	{
		return s_strDernierMessage.get();
	}

	/**
	 * Erreur fatale : lève une WDException.
	 */
	public static void raiseError(String... messages)
	{
		raiseError(null, messages);
	}

	/**
	 * Erreur fatale de code sCode.
	 */
	public static void raiseError(String sCode, String[] messages)
	{
		// One message per line; an empty array gives an empty message.
		String message = String.join("\n", messages);
		// Recorded before the throw, so getDernierMessage and isErreurDetectee reflect the error
		// even when the exception is caught.
		s_strDernierMessage.set(message);
		s_bErreurDetectee.set(true);
		throw new fr.pcsoft.wdjava.core.exception.WDException(message, sCode);
	}

	public static void raiseErrorWithDetails(String sDetail, String[] messages)
	{
		// The joined messages come first and the detail last, on its own line.
		raiseError(null, new String[] {String.join("\n", messages), sDetail});
	}

	/**
	 * Erreur non fatale : la fonction échoue (ErreurDetectee vaut vrai) ; si la gestion automatique des
	 * erreurs non fatales est active dans ce thread, lève une WDErreurNonFatale.
	 */
	public static void erreurNonFatale(String message)
	{
		s_strDernierMessage.set(message);
		s_bErreurDetectee.set(true);
		// The flag and message are already set, whether this throws or only logs.
		if (WDAppelContexte.getContexte().isGestionAutoErreurNonFatale())
		{
			throw new WDErreurNonFatale(message);
		}
		Logger.getLogger("WD").warning(message);
	}

	/**
	 * Erreur non interceptée par le code : elle est journalisée.
	 */
	public static void handleException(Throwable e)
	{
		// String.valueOf stores the text "null" for an exception without a message, never null
		// itself.
		s_strDernierMessage.set(String.valueOf(e.getMessage()));
		s_bErreurDetectee.set(true);
		Logger.getLogger("WD").log(Level.SEVERE, e.getMessage(), e);
	}
}
