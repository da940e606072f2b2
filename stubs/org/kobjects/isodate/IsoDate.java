// Stand-in (stubs/): a small replacement, written from its callers in fr.pcsoft.wdjava.ws, for the ISO 8601
// date reader of the kobjects library that the SOAP layer uses (no registry serves it).
package org.kobjects.isodate;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class IsoDate
{
	public static final int DATE = 1;
	public static final int TIME = 2;
	public static final int DATE_TIME = 3;

	/**
	 * Reads "yyyy-mm-dd", "hh:mm:ss[.f]" or both joined by 'T', as type says (DATE_TIME also accepts a
	 * plain date), with an optional zone (Z or +hh:mm); without a zone, local time.
	 */
	public static Date stringToDate(String text, int type)
	{
		Calendar c = Calendar.getInstance();
		c.clear();
		int pos = 0;
		if (type != TIME)
		{
			c.set(Integer.parseInt(text.substring(0, 4)), Integer.parseInt(text.substring(5, 7)) - 1, Integer.parseInt(text.substring(8, 10)));
			pos = text.length() > 10 && text.charAt(10) == 'T' ? 11 : 10;
		}
		if (type != DATE && pos < text.length() && (type == TIME || pos == 11))
		{
			c.set(Calendar.HOUR_OF_DAY, Integer.parseInt(text.substring(pos, pos + 2)));
			c.set(Calendar.MINUTE, Integer.parseInt(text.substring(pos + 3, pos + 5)));
			c.set(Calendar.SECOND, Integer.parseInt(text.substring(pos + 6, pos + 8)));
			pos += 8;
			if (pos < text.length() && text.charAt(pos) == '.')
			{
				int fin = ++pos;
				while (fin < text.length() && Character.isDigit(text.charAt(fin)))
				{
					fin++;
				}
				c.set(Calendar.MILLISECOND, (int)(Double.parseDouble("0." + text.substring(pos, fin)) * 1000));
				pos = fin;
			}
		}
		if (pos < text.length())
		{
			c.setTimeZone(TimeZone.getTimeZone("GMT" + (text.charAt(pos) == 'Z' ? "" : text.substring(pos))));
		}
		return c.getTime();
	}
}
