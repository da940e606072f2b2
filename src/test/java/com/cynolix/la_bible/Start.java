package com.cynolix.la_bible;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import download.DownloadServer;

/**
 * The start command (README): starts the stand-in download server, launches the app as Android would,
 * prints the title and the texts of the window shown and writes its screenshot to target/start.png. Not
 * part of the normal test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start
{
	@Test
	public void start() throws Exception
	{
		// The server is started before launching, so it is up for anything the app fetches.
		DownloadServer.demarrer();
		AppHost host = new AppHost();
		Activity activite = host.lancer();
		System.out.println("Window: " + activite.getTitle());
		for (String texte : host.textes())
		{
			System.out.println("  " + texte);
		}
		// Relative path, resolved against the working directory.
		File png = new File("target/start.png");
		host.capturer(png);
		System.out.println("Screenshot: " + png.getAbsolutePath());
	}
}
