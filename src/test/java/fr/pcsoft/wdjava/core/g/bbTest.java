package fr.pcsoft.wdjava.core.g;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import fr.pcsoft.wdjava.core.exception.WDException;

import org.junit.Test;

public class bbTest
{
	@Test
	public void texteHexaVersNombre()
	{
		assertEquals(31L, bb.a("1f"));
		assertEquals(Long.MIN_VALUE, bb.a("8000000000000000"));
		assertEquals(-1L, bb.a("FFFFFFFFFFFFFFFF"));
	}

	@Test(expected = WDException.class)
	public void caractereNonHexa()
	{
		bb.a("1G");
	}

	@Test(expected = WDException.class)
	public void texteHexaTropLongPourUnEntier()
	{
		bb.a("10000000000000000");
	}

	@Test(expected = WDException.class)
	public void secondChiffreNonHexa()
	{
		bb.a("1G", 1);
	}

	@Test
	public void texteHexaVersOctets()
	{
		assertArrayEquals(new byte[] {0x02, 0x01, 0x04, 0x03}, bb.a("0102\r\n0304", 2));
		assertArrayEquals(new byte[] {0x02, 0x01, 0x03}, bb.a("01 02 03 ", 2));
		assertArrayEquals(new byte[] {(byte) 0xAB, 0x0C}, bb.a("ab0c", 1));
	}
}
