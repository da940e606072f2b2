/*
 * Converts between hexadecimal text and numbers or byte arrays, reporting bad input through
 * WDErreurManager with message keys taken from the z table. Formatting goes from values to text:
 * integers are padded to a fixed width and optionally split with spaces, and byte buffers are
 * printed in groups of 1, 2 or 4 bytes across lines, with single bytes going through byteToHex.
 * Parsing goes the other way, from text to a long or to a byte array, and the bytes of each parsed
 * group are emitted in reverse order. The z table is filled once when the class loads, by the two
 * private z helpers, and every method reads its message keys and format strings from it by fixed
 * index.
 */
package fr.pcsoft.wdjava.core.codec;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.types.WDEntier8;

import java.io.ByteArrayOutputStream;

public class HexCodec
{
  /**
   * Seven entries read by fixed index: 0 to 2 go to Messages.getMessage as error keys, 3 is
   * appended between output lines, and 4 to 6 are the String.format patterns for 4-byte, 2-byte
   * and 1-byte values.
   */
  private static final String[] z = {
    z(z("")),
    z(z("")),
    z(z("")),
    z(z("")),
    z(z("")),
    z(z("")),
    z(z(""))
  };

  /**
   * Lowercase digit characters indexed by nibble value, 0 to 15.
   */
  public static final char[] HEX_DIGITS = {
    '0',
    '1',
    '2',
    '3',
    '4',
    '5',
    '6',
    '7',
    '8',
    '9',
    'a',
    'b',
    'c',
    'd',
    'e',
    'f'
  };

  /**
   * Long.parseUnsignedLong takes up to 16 hex digits in either case and keeps the full 64-bit
   * pattern, so "FFFFFFFFFFFFFFFF" returns -1.
   */
  public static final long hexToLong(String p_strHex)
  {
    long res = 0;
    try
    {
      res = Long.parseUnsignedLong(p_strHex,16);
    }
    catch (NumberFormatException e)
    {
      // On failure the result stays 0, and each character that is not a hex digit is reported with
      // z[0]; empty text also lands here, but it skips both the loop and the check below, so it
      // returns 0 with no error.
      int nSize = p_strHex.length();
      for (int i = 0; i < nSize; i++)
      {
        char c = p_strHex.charAt(i);
        switch (c)
        {
          case '0':
          case '1':
          case '2':
          case '3':
          case '4':
          case '5':
          case '6':
          case '7':
          case '8':
          case '9':
          case 'A':
          case 'B':
          case 'C':
          case 'D':
          case 'E':
          case 'F':
          case 'a':
          case 'b':
          case 'c':
          case 'd':
          case 'e':
          case 'f':
            break;
          default:
            WDErreurManager.raiseError(Messages.getMessage(z[0],String.valueOf(c)));
        }
      }
      // every character is a hex digit: the value does not hold in 64 bits
      if (nSize > 0)
        WDErreurManager.raiseError(Messages.getMessage(z[1]));
    }
    return res;
  }

  /**
   * The mask turns the signed byte into 0 to 255 before formatting, so (byte) 0xAB, which is -85,
   * is formatted as 171.
   */
  public static final String byteToHex(byte p_nByte)
  {
    return String.format(z[6],p_nByte & 0x000000FF);
  }

  /**
   * An 8-byte integer (WDEntier8) is read as a long and padded to 16 digits, and any other value
   * is read with getInt and padded to 8; toHexString gives the two's complement, so -1 becomes
   * "FFFFFFFF", and 255 becomes "FF", then "000000FF".
   */
  public static final String integerToHex(WDObjet p_value,int p_nNbByteSeparatorCount)
  {
    StringBuilder res = new StringBuilder();
    int nNb = 0;
    if (p_value.getValeur().checkType(WDEntier8.class) != null)
    {
      nNb = 16;
      res.append(Long.toHexString(p_value.getLong()).toUpperCase());
    }
    else
    {
      nNb = 8;
      res.append(Integer.toHexString(p_value.getInt()).toUpperCase());
    }
    while (res.length() < nNb)
      res.insert(0,'0');
    p_nNbByteSeparatorCount = Math.max(0,p_nNbByteSeparatorCount);
    // Spaces split the digits into groups counted from the right, and the leftmost group takes the
    // remainder: with 8 digits, "0000ABCD" becomes "00 00 AB CD" for a group of 2 and "00 00A BCD"
    // for a group of 3; a count of 0 or less, or one at least as large as the digit count, leaves
    // the text unchanged.
    if (p_nNbByteSeparatorCount > 0 && p_nNbByteSeparatorCount < nNb)
    {
      int nStart = nNb % p_nNbByteSeparatorCount;
      if (nStart > 0)
        res.insert(nStart++,' ');
      while (nStart + p_nNbByteSeparatorCount < res.length())
      {
        nStart += p_nNbByteSeparatorCount;
        res.insert(nStart++,' ');
      }
    }
    return res.toString();
  }

  /**
   * A group size other than 1, 2 or 4 raises z[2] and returns an empty string. The line length
   * comes from p_nNbByteByLine once flag 0x200 is cleared: 0 means 16 bytes, and a line never
   * holds less than one group.
   */
  public static final String bufferToHex(byte[] p_dataBinary,int p_nNbByteByGroup,int p_nNbByteByLine)
  {
    String res = null;
    int nSize = p_dataBinary.length;
    if (p_nNbByteByGroup == 1 || p_nNbByteByGroup == 2 || p_nNbByteByGroup == 4)
    {
      // flag 0x200: most significant byte first
      final boolean bReverseBytes = (p_nNbByteByLine & 0x200) > 0;
      if (bReverseBytes)
        p_nNbByteByLine &= ~0x200;
      final int nMaxByte = Math.max(p_nNbByteByLine == 0 ? 16 : p_nNbByteByLine,p_nNbByteByGroup);
      StringBuilder sbHex = new StringBuilder(nSize * 2);
      int nI = 0;
      int nCurByte = 0;
      while (nI < nSize)
      {
        // When fewer bytes remain than a full group, the group size drops to 1 for the rest of the
        // buffer; for example, 5 bytes in groups of 4 give one 4-byte value followed by one single
        // byte.
        if (p_nNbByteByGroup == 2)
          if (nI + 1 >= nSize)
            p_nNbByteByGroup = 1;
        if (p_nNbByteByGroup == 4)
          if (nI + 3 >= nSize)
            p_nNbByteByGroup = 1;
        if (p_nNbByteByGroup == 1)
        {
          byte nByte = p_dataBinary[nI++];
          nCurByte += 1;
          sbHex.append(byteToHex(nByte));
        }
        else if (p_nNbByteByGroup == 2)
        {
          // By default the first byte of the pair is the low one: bytes 34 12 give 0x1234, and
          // with flag 0x200 they give 0x3412.
          int nNb;
          if (bReverseBytes)
            nNb = ((p_dataBinary[nI] & 0x000000FF) << 8) + (p_dataBinary[nI + 1] & 0x000000FF);
          else
            nNb = ((p_dataBinary[nI + 1] & 0x000000FF) << 8) + (p_dataBinary[nI] & 0x000000FF);
          nI += 2;
          nCurByte += 2;
          sbHex.append(String.format(z[5],nNb));
        }
        else if (p_nNbByteByGroup == 4)
        {
          int nNb;
          if (bReverseBytes)
            nNb = ((p_dataBinary[nI] & 0x000000FF) << 24) + ((p_dataBinary[nI + 1] & 0x000000FF) << 16) +
                ((p_dataBinary[nI + 2] & 0x000000FF) << 8) + (p_dataBinary[nI + 3] & 0x000000FF);
          else
            nNb = ((p_dataBinary[nI + 3] & 0x000000FF) << 24) + ((p_dataBinary[nI + 2] & 0x000000FF) << 16) +
                ((p_dataBinary[nI + 1] & 0x000000FF) << 8) + (p_dataBinary[nI] & 0x000000FF);
          nI += 4;
          nCurByte += 4;
          sbHex.append(String.format(z[4],nNb));
        }
        // nCurByte counts bytes, not groups, so with 16-byte lines and groups of 4 each line holds
        // four values; no separator is appended after the last value.
        if (nCurByte >= nMaxByte && nI < nSize)
        {
          sbHex.append(z[3]);
          nCurByte = 0;
        }
        else
        {
          if (nI < nSize)
            sbHex.append(' ');
        }
      }
      res = sbHex.toString();
    }
    else
    {
      WDErreurManager.raiseError(Messages.getMessage(z[2]));
      res = "";
    }
    return res;
  }

  /**
   * A byte count other than 1, 2 or 4 raises z[2] and returns an empty array. CR, LF and spaces
   * are skipped between digit pairs, but the two digits of a byte must be adjacent.
   */
  public static final byte[] hexToBytes(String p_strHex,int p_nByteCount)
  {
    byte[] res = null;
    if (p_nByteCount == 1 || p_nByteCount == 2 || p_nByteCount == 4)
    {
      int nLen = p_strHex.length();
      int nI = 0;
      int nI2 = 0;
      ByteArrayOutputStream baos = new ByteArrayOutputStream();
      byte[] data = new byte[p_nByteCount];
      while (nI < nLen)
      {
        char c0 = p_strHex.charAt(nI);
        switch (c0)
        {
          case '0':
          case '1':
          case '2':
          case '3':
          case '4':
          case '5':
          case '6':
          case '7':
          case '8':
          case '9':
          case 'A':
          case 'B':
          case 'C':
          case 'D':
          case 'E':
          case 'F':
          case 'a':
          case 'b':
          case 'c':
          case 'd':
          case 'e':
          case 'f':
            break;
          case '\r':
          case '\n':
          case ' ':
            ++nI;
            continue;
          default:
            WDErreurManager.raiseError(Messages.getMessage(z[1]));
        }
        // The second digit must exist and be a hex digit, otherwise z[1] is raised, the same error
        // as for an invalid first character.
        if (nI + 1 >= nLen || Character.digit(p_strHex.charAt(nI + 1),16) < 0)
          WDErreurManager.raiseError(Messages.getMessage(z[1]));
        char c1 = p_strHex.charAt(nI + 1);
        byte bVal = (byte) ((Character.digit(c0,16) << 4) + Character.digit(c1,16));
        if (nI2 < data.length)
          data[nI2++] = bVal;
        nI += 2;
        // Each full group is written in reverse: "12345678" with 4 gives 78 56 34 12, and with 2
        // gives 34 12 78 56; reaching the end of the text also flushes a partial group, so
        // "123456" with 4 gives 56 34 12.
        if (nI2 == data.length || nI >= nLen)
        {
          // le stockage s'envoie dans l'ordre inverse
          for (int i = nI2 - 1; i >= 0; i--)
            baos.write(data[i]);
          nI2 = 0;
        }
      }
      // This covers text that ends in skipped whitespace after a partial group: with "56 " and a
      // count of 2, nI is 2 after the pair, which is below the length 3, so nothing was flushed;
      // the trailing space ends the loop and this writes 56.
      for (int i = nI2 - 1; i >= 0; i--)
        baos.write(data[i]);
      res = baos.toByteArray();
    }
    else
    {
      WDErreurManager.raiseError(Messages.getMessage(z[2]));
      res = new byte[0];
    }
    return res;
  }

  // XOR-decodes an obfuscated text with a 5-character key
  private static String z(char[] p_vc)
  {
    // The array passed in is changed in place before it is wrapped in a String, and interning
    // makes equal results share one instance.
    int nSize = p_vc.length;
    for (int nI = 0; nSize > nI; nI++)
    {
      final char cCharXOr;
      switch (nI % 5)
      {
        case 0:
          cCharXOr = 'x';
          break;
        case 1:
          cCharXOr = 'c';
          break;
        case 2:
          cCharXOr = 22;
          break;
        case 3:
          cCharXOr = '0';
          break;
        default:
          cCharXOr = '*';
      }
      char cRes = (char) (p_vc[nI] ^ cCharXOr);
      p_vc[nI] = cRes;
    }
    return new String(p_vc).intern();
  }

  /**
   * Returns the characters as an array, and only a one-character input has that character XORed
   * with '*' first.
   */
  private static char[] z(String p_vc)
  {
    char[] res = p_vc.toCharArray();
    if (res.length == 1)
      res[0] ^= '*';
    return res;
  }
}
