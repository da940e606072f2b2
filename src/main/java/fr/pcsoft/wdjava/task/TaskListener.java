package fr.pcsoft.wdjava.task;

public interface TaskListener
{
	// tache demarree
	public void onStart(int idTache);
	// tache en cours de traitement
	public void onProgress(int avancement);
	// tache terminee
	public void onEnd(int idTache);
}
