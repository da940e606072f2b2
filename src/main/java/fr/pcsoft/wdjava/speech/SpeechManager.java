/*
 * Static text-to-speech entry points sharing one TextToSpeech engine, which getEngine creates on
 * demand after a blocking install check and a blocking initialization. speak tags each text with
 * an utterance id recorded in mapTasksToSpeech before speaking, so UtteranceListener can finish a
 * waiting SpeakTask and shut the engine down once nothing is pending. configure sets rate and
 * locale, and pickLocale supplies fallbacks.
 */
package fr.pcsoft.wdjava.speech;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.media.AudioManager;
import android.speech.tts.TextToSpeech;

import fr.pcsoft.wdjava.core.Holder;
import fr.pcsoft.wdjava.core.TextCodec;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.codec.BlockingTask;
import fr.pcsoft.wdjava.core.codec.LanguageUtils;
import fr.pcsoft.wdjava.core.debug.Assertions;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.file.FileCharset;
import fr.pcsoft.wdjava.file.FileUtils;
import fr.pcsoft.wdjava.media.MediaException;
import fr.pcsoft.wdjava.ui.activite.WDActivityManager;
import fr.pcsoft.wdjava.ui.dialogue.DialogManager;

import java.util.HashMap;
import java.util.Locale;

/**
 * Gestion de la synthese vocale (Text-To-Speech).
 */

public class SpeechManager
{
	private final static int ERROR_LANGUAGE_UNAVAILABLE = 1;
	private final static int ERROR_NO_LOCALE = 2;
	final static int ERROR_NOT_INSTALLED = 3;
	private final static String[] strings =
	{
		unscramble(prepareChars("")),
		unscramble(prepareChars("")),
		unscramble(prepareChars("")),
		unscramble(prepareChars("")),
		unscramble(prepareChars("")),
		unscramble(prepareChars("")),
		unscramble(prepareChars("")),
		unscramble(prepareChars("")),
		unscramble(prepareChars("")),
		unscramble(prepareChars("")),
		unscramble(prepareChars("")),
		unscramble(prepareChars("")) };

	// Statics members;
	static TextToSpeech engine = null;
	/**
	 * Language the engine reported right after creation; pickLocale's last resort when no tried
	 * locale is available.
	 */
	private static Locale engineLanguage = null;
	/**
	 * Locale chosen by configure; reused when the engine is recreated, so a new engine keeps the
	 * chosen language.
	 */
	private static Locale currentLocale = null;
	private static float currentSpeed = 1.0f;
	private static int globalUtteranceId = 0;
	private static ProjectListener projectListener = null;
	/**
	 * Keys are utterance ids as strings; values are the SpeakTask to finish, or null when the
	 * caller does not wait. Each access in these files locks the map, since UtteranceListener
	 * reads and removes entries from its completion callback.
	 */
	static HashMap<String, BlockingTask> mapTasksToSpeech = new HashMap<String, BlockingTask>();

	public final static int speak(String texte, boolean attendreFinParole)
			throws MediaException
	{
		// Verifie si une instance TextToSpeech a deje ete initialisee
		TextToSpeech speechService = getEngine();
		int utteranceId = ++globalUtteranceId;

		int resultat = 0;

		final HashMap<String, String> params = new HashMap<String, String>();
		params.put(strings[1],
				String.valueOf(AudioManager.STREAM_MUSIC));
		// The value under strings[2] is the same string form of the id that serves as the key in
		// mapTasksToSpeech and that UtteranceListener looks up.
		params.put(strings[2],
				String.valueOf(utteranceId));

		if(attendreFinParole)
		{
			SpeakTask task = new SpeakTask(speechService, texte, params,
					utteranceId);

			try
			{
				task.execute(TextToSpeech.QUEUE_ADD, "", 0);
			}
			catch(Exception e)
			{
				WDErreurManager.handleException(e);
			}
			resultat = (Integer) task.getResult();
		}
		else
		{
			// Registers pending task first: the utterance may complete before speak returns
			synchronized(mapTasksToSpeech)
			{
				// A null entry marks the utterance pending without a task, so UtteranceListener
				// keeps the engine alive until this one completes.
				mapTasksToSpeech.put(String.valueOf(utteranceId), null);
			}
			resultat = speechService.speak(texte, TextToSpeech.QUEUE_ADD,
					params);

			if(resultat != TextToSpeech.SUCCESS)
				synchronized(mapTasksToSpeech)
				{
					// A failed speak never completes, so its entry is removed to keep it from
					// holding the engine open.
					mapTasksToSpeech.remove(String.valueOf(utteranceId));
				}
		}

		if(resultat != TextToSpeech.SUCCESS)
			throw new MediaException(Messages.getMessage(strings[0]));

		return utteranceId;
	}

	/**
	 * Tries in order the project language, the device default, UK English, then the language
	 * recorded at engine creation; a candidate is kept once isLanguageAvailable gives at least
	 * LANG_AVAILABLE. ERROR_NO_LOCALE is thrown only when the first three fail and no engine
	 * language was recorded.
	 */
	private final static Locale pickLocale(TextToSpeech engine) throws MediaException
	{
		Locale locale = LanguageUtils.getLocale(
				LanguageUtils.getLanguageCode(WDProjet.getInstance().getLangueCourante()), 0);

		if(engine.isLanguageAvailable(locale) < TextToSpeech.LANG_AVAILABLE)
		{
			// Try to take default one
			locale = Locale.getDefault();
			if(engine.isLanguageAvailable(locale) < TextToSpeech.LANG_AVAILABLE)
			{
				// Try to take English language (device TTS usually have it)
				locale = Locale.UK;
				if(engine.isLanguageAvailable(locale) < TextToSpeech.LANG_AVAILABLE)
					if(engineLanguage != null)
						locale = engineLanguage;
					else
						throw new MediaException(Messages.getMessage(strings[4]),
								ERROR_NO_LOCALE);
			}
		}
		return locale;
	}

	public final static void stop()
	{
		if(engine != null)
			engine.stop();
	}

	public final static void configure(int langue, int vitesse) throws MediaException
	{
		if(langue == 0)
			langue = LanguageUtils.getLanguageCode(WDProjet.getInstance().getLangueCourante());

		TextToSpeech engine = getEngine();

		// vitesse is scaled by 2/10 then clamped to 0.1..2.0: 5 gives 1.0, 10 gives 2.0, 0 gives
		// 0.1 and 15 is capped at 2.0.
		currentSpeed = Math.max(0.1f, Math.min(2.0f, vitesse * 2.0f / 10.0f));
		engine.setSpeechRate(currentSpeed);

		Locale locale = LanguageUtils.getLocale(langue, 0);

		int resultat = 0;
		// Locale work happens only on a change; otherwise resultat stays 0, equal to
		// LANG_AVAILABLE, so an unchanged locale never throws.
		if(currentLocale == null || !locale.equals(currentLocale))
		{
			currentLocale = locale;
			resultat = engine.isLanguageAvailable(currentLocale);
			// Not available?
			if(resultat < TextToSpeech.LANG_AVAILABLE)
				// Try to auto-set it
				currentLocale = pickLocale(engine);
			// Configures locale
			engine.setLanguage(currentLocale);
		}
		// This throws even after pickLocale applied a substitute, because resultat still holds the
		// status of the requested locale.
		if(resultat < TextToSpeech.LANG_AVAILABLE)
			throw new MediaException(Messages.getMessage(strings[3],
					LanguageUtils.getLanguageName(langue, 0)), ERROR_LANGUAGE_UNAVAILABLE);
	}

	public final static int speakFile(String nomfichier,
			boolean attendreFinLecture) throws MediaException
	{
		try
		{
			// Receives the encoding of the file
			final Holder<FileCharset> encodage = new Holder<FileCharset>();

			final byte[] b = FileUtils.readFile(nomfichier, encodage);

			String codePage = null;
			// If readFile left the holder empty, decoding falls back to the code page from
			// LanguageUtils.getCodePage(0).
			if(encodage.get() != null)
				codePage = encodage.get().getCodePage();
			else
				codePage = LanguageUtils.getCodePage(0);
			// Decodes the text with the code page
			String s = TextCodec.decode(b, codePage);
			return speak(s, attendreFinLecture);
		}
		catch(Exception e)
		{
			throw (e instanceof MediaException) ? (MediaException) e :
					new MediaException(e.getMessage());
		}
	}

	private final static TextToSpeech getEngine() throws MediaException
	{
		if(engine == null)
		{
			// Checks that the TTS engine is installed
			ensureInstalled();

			BlockingTask task = new InitTask();

			try
			{
				task.execute(0, "", 0);
				// engine is assigned only inside InitTask.process, so it is tested again after
				// execute instead of being assumed.
				if(engine != null)
				{
					// engineLanguage is used as a "default" locale if no one is
					// supported by the user device.
					engineLanguage = engine.getLanguage();
					engine.setSpeechRate(currentSpeed);
					// Reuses the current locale if already chosen, otherwise
					// picks one
					engine.setLanguage(currentLocale != null ? currentLocale :
							pickLocale(engine));

					// Stops TTS when the project is closed (one listener serves every engine)
					if(projectListener == null)
					{
						projectListener = new ProjectListener();
						WDProjet.getInstance().ajouterEcouteurProjet(projectListener);
					}
					engine.setOnUtteranceCompletedListener(new UtteranceListener());
				}
			}
			catch(Exception e)
			{
				// Releases the engine that failed to start or to be set up
				if(engine != null)
				{
					engine.shutdown();
					engine = null;
				}
				// Any setup failure, ERROR_NO_LOCALE from pickLocale included, arrives here with
				// the engine already cleared, so the next call redoes the install check and
				// creation; the cause's message is passed along.
				throw new MediaException(Messages.getMessage(strings[5]),
						e.getMessage());
			}
		}
		return engine;
	}

	public final static boolean isSpeaking()
	{
		if(engine != null)
			return engine.isSpeaking();
		else
			return false;
	}

	/**
	 * On a negative answer the user is offered a dialog; whatever the choice, the method then
	 * throws ERROR_NOT_INSTALLED, so no engine is created in this call.
	 */
	private final static void ensureInstalled() throws MediaException
	{
		final Activity activite = WDActivityManager.getCurrentActivity();
		// Checks if TTS is installed
		BlockingTask task = new CheckInstallTask(activite);

		try
		{
			task.execute(0, "", 0);
		}
		catch(Exception e)
		{
			// The task's own MediaException, raised when no activity handles the check intent, is
			// rethrown; other errors are only reported, and the Boolean result is read afterwards.
			if(e instanceof MediaException)
				throw (MediaException) e;
			else
				WDErreurManager.handleException(e);
		}
		Boolean b = (Boolean) task.getResult();

		// If TTS is not installed, proposes the user to do it
		if(!b)
		{
			int s = DialogManager.getInstance()
					.showDialog(
							Messages.getLabel(strings[11]),
									null,
											new String[] {
													Messages.getLabel(strings[6]),
															Messages.getLabel(strings[9]) },
																	new int[] {
																			1,
																					0 },
																							0, 1, 1, "", 0);
			// If user answers YES
			if(s == 1)
			{
				Intent it = new Intent(strings[8]);

				try
				{
					activite.startActivity(it);
				}
				catch(ActivityNotFoundException anfs)
				{
					Assertions.fail(strings[7],
							anfs);
				}
			}
			throw new MediaException(Messages.getMessage(strings[10]),
					ERROR_NOT_INSTALLED);
		}
	}

	/*
	 * PRIVATE
	 */

	private static String unscramble(char[] buffer)
	{
		// Works in place: each character is XORed with one of five values chosen by its index
		// modulo 5, and the string built from the buffer is interned.
		int taille = buffer.length;
		for(int i = 0; taille > i; ++i)
		{
			char c;
			switch(i % 5)
			{
			case 0:
				c = 116;
				break;
			case 1:
				c = 77;
				break;
			case 2:
				c = 78;
				break;
			case 3:
				c = 15;
				break;
			default:
				c = 63;
				break;
			}
			buffer[i] = (char) ((int) buffer[i] ^ c);
		}
		String result = new String(buffer);
		return result.intern();
	}

	private static char[] prepareChars(String param)
	{
		char[] result = param.toCharArray();

		if(result.length == 1)
			result[0] = (char) (result[0] ^ 63);

		return result;
	}

}
