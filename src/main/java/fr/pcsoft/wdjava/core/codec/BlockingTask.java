package fr.pcsoft.wdjava.core.codec;

import android.os.Handler;
import android.os.Looper;

import fr.pcsoft.wdjava.ui.thread.UIThreadHelper;

import java.util.concurrent.CountDownLatch;

/**
 * Traitement lancé sur le thread principal et attendu jusqu'à finish().
 * <p>Appelé du thread principal, execute() continue de distribuer ses messages pendant l'attente (les
 * rappels qui appellent finish() y arrivent) ; appelé d'un autre thread, il attend simplement.
 */
public abstract class BlockingTask
{
	private volatile boolean m_bFini;
	private volatile Object m_resultat;
	private volatile Exception m_erreur;
	private final CountDownLatch m_fin = new CountDownLatch(1);

	protected abstract void process();

	/**
	 * Lance process() et attend finish() ; relance l'erreur donnée à setError. Les paramètres ne servent pas.
	 */
	public void execute(int nMode, String sNom, int nOption) throws Exception
	{
		if (UIThreadHelper.isUIThread())
		{
			lance();
			// Waiting on the latch here would block the main thread and with it the callbacks that
			// call finish.
			UIThreadHelper.traiterMessagesJusqua(() -> m_bFini);
		}
		else
		{
			UIThreadHelper.runOnUiThread(this::lance);
			m_fin.await();
		}
		if (m_erreur != null)
		{
			throw m_erreur;
		}
	}

	private void lance()
	{
		try
		{
			process();
		}
		catch (RuntimeException e)
		{
			setError(e);
		}
	}

	public Object getResult()
	{
		return m_resultat;
	}

	protected void setResult(Object resultat)
	{
		m_resultat = resultat;
	}

	protected void setError(Exception e)
	{
		m_erreur = e;
		finish();
	}

	/**
	 * Termine l'attente (de n'importe quel thread).
	 */
	public void finish()
	{
		if (!m_bFini)
		{
			m_bFini = true;
			m_fin.countDown();
			// An empty message wakes the main loop so traiterMessagesJusqua checks m_bFini again.
			new Handler(Looper.getMainLooper()).post(() -> { });
		}
	}
}
