/*
 * Wraps a method found by name on a target object so it can be invoked later with WDObjet
 * arguments. execute fits the argument count to the method's parameters and unwraps exceptions,
 * and release drops the target reference.
 */
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.exception.WDException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Procédure appelée plus tard : la méthode sNomMethode de l'objet cible, avec des paramètres WDObjet.
 */
public class WDCallback
{
	private Object m_cible;
	private final Method m_methode;

	public WDCallback(Object cible, String sNomMethode)
	{
		m_cible = cible;
		m_methode = trouverMethode(cible.getClass(), sNomMethode);
		m_methode.setAccessible(true);
	}

	private static Method trouverMethode(Class<?> classe, String sNomMethode)
	{
		// The search climbs from the class through its superclasses and takes the first method
		// with that name, whatever its parameters.
		for (Class<?> c = classe; c != null; c = c.getSuperclass())
		{
			for (Method m : c.getDeclaredMethods())
			{
				if (m.getName().equals(sNomMethode))
				{
					return m;
				}
			}
		}
		throw new WDException(classe.getName() + "." + sNomMethode);
	}

	public WDObjet execute(WDObjet... params)
	{
		Object[] args = new Object[m_methode.getParameterCount()];
		// Extra arguments are dropped and missing ones stay null, so a three-parameter method
		// called with one argument gets [p0, null, null].
		System.arraycopy(params, 0, args, 0, Math.min(params.length, args.length));
		try
		{
			Object res = m_methode.invoke(m_cible, args);
			// A void or non-WDObjet result yields null.
			return res instanceof WDObjet ? (WDObjet) res : null;
		}
		catch (InvocationTargetException e)
		{
			if (e.getCause() instanceof RuntimeException)
			{
				throw (RuntimeException) e.getCause();
			}
			throw new WDException(String.valueOf(e.getCause()));
		}
		catch (IllegalAccessException e)
		{
			throw new WDException(e.getMessage());
		}
	}

	/**
	 * Appel avec les nNbParam premiers paramètres.
	 */
	public WDObjet execute(int nNbParam, WDObjet[] params)
	{
		WDObjet[] p = new WDObjet[Math.min(nNbParam, params.length)];
		System.arraycopy(params, 0, p, 0, p.length);
		return execute(p);
	}

	public void release()
	{
		m_cible = null;
	}
}
