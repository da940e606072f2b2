package fr.pcsoft.wdjava.core.poo;

/**
 * Propriété d'une classe (aucune dans le projet).
 */
public class WDPropriete
{
}
