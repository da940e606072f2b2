/*
 * Checks parsing of hex text into a long and into byte arrays, including the cases that must
 * throw.
 */
package fr.pcsoft.wdjava.core.codec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import fr.pcsoft.wdjava.core.exception.WDException;

import org.junit.Test;

public class HexCodecTest
{
	@Test
	public void texteHexaVersNombre()
	{
		assertEquals(31L, HexCodec.hexToLong("1f"));
		// Sixteen digits fill all 64 bits, so a leading 8 gives Long.MIN_VALUE and sixteen F
		// digits give -1.
		assertEquals(Long.MIN_VALUE, HexCodec.hexToLong("8000000000000000"));
		assertEquals(-1L, HexCodec.hexToLong("FFFFFFFFFFFFFFFF"));
	}

	@Test(expected = WDException.class)
	public void caractereNonHexa()
	{
		HexCodec.hexToLong("1G");
	}

	@Test(expected = WDException.class)
	public void texteHexaTropLongPourUnEntier()
	{
		// Seventeen digits do not fit in a long, so the call throws.
		HexCodec.hexToLong("10000000000000000");
	}

	@Test(expected = WDException.class)
	public void secondChiffreNonHexa()
	{
		HexCodec.hexToBytes("1G", 1);
	}

	@Test
	public void texteHexaVersOctets()
	{
		// The second argument is the group size in bytes, and each group's bytes are reversed, so
		// "0102" gives 02 01. Line breaks and spaces are skipped, a short last group is kept, and
		// a size of 1 keeps the input order.
		assertArrayEquals(new byte[] {0x02, 0x01, 0x04, 0x03}, HexCodec.hexToBytes("0102\r\n0304", 2));
		assertArrayEquals(new byte[] {0x02, 0x01, 0x03}, HexCodec.hexToBytes("01 02 03 ", 2));
		assertArrayEquals(new byte[] {(byte) 0xAB, 0x0C}, HexCodec.hexToBytes("ab0c", 1));
	}
}
