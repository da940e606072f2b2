package com.cynolix.la_bible.wdgen;

import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

/**
 * Internal window declared by the project; nothing hosts it and it has no job of its own, so it
 * declares nothing.
 */
public class GWDFIFI_ZML_Options extends WDFenetreInterne
{
}
