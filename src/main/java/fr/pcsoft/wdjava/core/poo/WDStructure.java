package fr.pcsoft.wdjava.core.poo;

/**
 * Structure WLangage.
 */
public class WDStructure extends WDClasse
{
}
