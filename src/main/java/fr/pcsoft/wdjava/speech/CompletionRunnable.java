package fr.pcsoft.wdjava.speech;

import fr.pcsoft.wdjava.core.codec.BlockingTask;

class CompletionRunnable implements Runnable
{
	final UtteranceListener owner;
	final BlockingTask task;

	CompletionRunnable(UtteranceListener utteranceListener, BlockingTask obj)
	{
		owner = utteranceListener;
		task = obj;
	}

	@Override
	public void run()
	{
		// Notifies user thread that speak task has finished
		task.finish();
	}

}
