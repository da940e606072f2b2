/*
 * Checks that ErreurDetectee is kept per thread. It also checks that automatic non-fatal error
 * handling, switched on inside a global procedure run, turns errors into exceptions and is off
 * again once that run ends.
 */
package fr.pcsoft.wdjava.core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;

import org.junit.Test;

public class WDContexteTest
{
	@Test
	public void erreursParThreadEtGestionAutomatique() throws Exception
	{
		WDContexte ctx = WDAppelContexte.getContexte();
		ctx.initExecProcGlobale("Sans");
		WDErreurManager.erreurNonFatale("x");
		assertTrue(WDObjet.ErreurDetectee.getBoolean());
		boolean[] autreThread = {true};
		// Another thread reads ErreurDetectee as false while this thread's flag is true, which
		// shows that the flag is held per thread.
		Thread t = new Thread(() -> autreThread[0] = WDObjet.ErreurDetectee.getBoolean());
		t.start();
		t.join();
		assertFalse(autreThread[0]);
		ctx.initExecProcGlobale("Avec");
		// With automatic handling on, a non-fatal error throws WDErreurNonFatale instead of only
		// setting the flag.
		ctx.activerGestionAutoErreurNonFatale(0, null);
		try
		{
			WDErreurManager.erreurNonFatale("y");
			fail();
		}
		catch (WDErreurNonFatale e)
		{
		}
		try
		{
			// raiseError throws an error that is caught as the erreur package's WDException, and
			// it must also be an exception package WDException.
			WDErreurManager.raiseError("z");
			fail();
		}
		catch (WDException e)
		{
			assertTrue(e instanceof fr.pcsoft.wdjava.core.exception.WDException);
		}
		// Two finExecProcGlobale calls match the two initExecProcGlobale calls; after the first
		// one, automatic handling is already off.
		ctx.finExecProcGlobale();
		assertFalse(ctx.isGestionAutoErreurNonFatale());
		ctx.finExecProcGlobale();
	}
}
