package fr.pcsoft.wdjava.core.codec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.os.Handler;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BlockingTaskTest
{
	@Test
	public void attenteSurLeThreadPrincipalDistribueLesMessages() throws Exception
	{
		BlockingTask tache = new BlockingTask()
		{
			@Override
			protected void process()
			{
				new Handler(Looper.getMainLooper()).post(() ->
				{
					setResult(7);
					finish();
				});
			}
		};
		tache.execute(0, "", 0);
		assertEquals(7, tache.getResult());
		IllegalStateException erreur = new IllegalStateException();
		try
		{
			new BlockingTask()
			{
				@Override
				protected void process()
				{
					new Thread(() -> setError(erreur)).start();
				}
			}.execute(0, "", 0);
			fail();
		}
		catch (IllegalStateException e)
		{
			assertSame(erreur, e);
		}
	}
}
