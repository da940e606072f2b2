package fr.pcsoft.wdjava.core;

/**
 * Valeur rendue par un paramètre.
 */
public class Holder<T>
{
	/**
	 * null until set is called.
	 */
	private T m_valeur;

	public T get()
	{
		return m_valeur;
	}

	public void set(T valeur)
	{
		m_valeur = valeur;
	}
}
