/*
 * Holds a signed duration as separate year, month, day, hour, minute, second and millisecond
 * fields for a SOAP entry. setFromWDObjet splits a WDDuree's day count into years and months of
 * fixed length, and toWDObjet folds them back, so a round trip keeps the total. parse reads an ISO
 * 8601-style text ("[+|-]P…Y…M…DT…H…M…S"), checking order and repeats of each designator. On a
 * parse failure it traces a message, zeroes every field and returns false. toString writes every
 * field back in the same layout.
 */
package fr.pcsoft.wdjava.ws.soap;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.TextCodec;
import fr.pcsoft.wdjava.core.debug.Assertions;
import fr.pcsoft.wdjava.core.types.WDDuree;

public class DurationValue extends SoapValue
 {
  /**
   * Fixed calendar: a year counts as 360 days and a month as 30, and both conversions use these
   * figures.
   */
  private static final int
  DAYS_PER_YEAR = 360,
  DAYS_PER_MONTH = 30;
  /**
   * Message texts, used by index: parse picks its error texts by the number beside each entry, and
   * toString uses entry 21 between the date and time parts. Each entry is built once at class load
   * by toChars and then decode.
   */
  private static final String []
  messages = new String []
   {
    decode(toChars("")),   // 0
    decode(toChars("")),   // 1
    decode(toChars("")),   // 2
    decode(toChars("")),   // 3
    decode(toChars("")),   // 4
    decode(toChars("")),   // 5
    decode(toChars("")),   // 6
    decode(toChars("")),   // 7
    decode(toChars("")),   // 8
    decode(toChars("")),   // 9
    decode(toChars("")),   //10
    decode(toChars("")),   //11
    decode(toChars("")),   //12
    decode(toChars("")),   //13
    decode(toChars("")),   //14
    decode(toChars("")),   //15
    decode(toChars("")),   //16
    decode(toChars("")),   //17
    decode(toChars("")),   //18
    decode(toChars("")),   //19
    decode(toChars("")),   //20
    decode(toChars(""))    //21
   };
  
  /**
   * XORs each char in place with a key chosen by its position modulo 5, then returns the interned
   * result; the array passed in is overwritten.
   */
  private static String decode(char []a) {
    for (int i = 0, length = a.length; length > i; i++)
    {
      final char c = a[i];
      int f;
      switch (i % 5){
        case 0:
          f = 82;
          break;
        case 1:
          f = 55;
          break;
        case 2:
          f = 115;
          break;
        case 3:
          f = 100;
          break;
        default:
          f = 28;
          break;
      }
      a[i] = (char) (f ^ c);
    }
    return new String(a).intern();
  }
  
  /**
   * Copies the string's chars; only a one-char string is XORed with 28 here, before decode applies
   * its own keys.
   */
  private static char [] toChars(String s){
    final char []t = s.toCharArray();
    if (t.length == 1)
    {
      t[0] = (char) (t[0] ^ 28);
    }
    return t;
  }
  
  /**
   * fraction holds thousandths of a second (0–999): parse keeps three digits and toString prints
   * it with %03d.
   */
  private int years=0, months=0, days=0, hours=0, minutes=0, seconds=0, fraction=0;
  private boolean negative=false;
  
public DurationValue()
 {
  super();
 }

@Override
public void setFromWDObjet(WDObjet p_objet)
 {
  super.setFromWDObjet(p_objet);
  
  WDDuree duree=TextCodec.toDuree(p_objet);
  // Example: 400 total days gives years=1, then months=(400-360)/30=1, then days=400-360-30=10.
  years=duree.getTotalDays()/DAYS_PER_YEAR;
  months=(duree.getTotalDays() - (years*DAYS_PER_YEAR))/DAYS_PER_MONTH;
  days=duree.getTotalDays() - (years*DAYS_PER_YEAR) - (months*DAYS_PER_MONTH);
  hours=duree.getHours();
  minutes=duree.getMinutes();
  seconds=duree.getSeconds();
  fraction=duree.getFraction();
  negative=duree.isNegative();
 }

@Override
public boolean parse(Object p_value)
 {
  super.parse(p_value);
  
  // A null value is read as empty text, which fails just below.
  final String s = p_value!=null ? p_value.toString() : "";
  try {
    if (s.equals(""))
    {
      throw new IllegalArgumentException(messages[13]);
    }
    
    final int length=s.length();
    char c=s.charAt(0);
    boolean _negative=false;
    int pos=0;
    if (c == '-')
    {
      _negative=true;
      pos=1;
    } 
    else if (c == '+')
    {
      pos=1;
    }

    // After the optional sign a 'P' must follow; "P" alone leaves the loop unentered and yields a
    // zero duration with true.
    if (s.charAt(pos) != 'P')
    {
      throw new IllegalArgumentException(messages[12]);
    }
    
    // -1 marks a component not yet seen, so repeats and wrong order can be detected.
    int _years=-1, _months=-1, _days=-1, _hours=-1, _minutes=-1, _seconds=-1, _fraction=-1;
    // Whole seconds read before a '.', kept until the closing 'S'.
    int fraction=-1;
    boolean inTime=false;
    final StringBuilder
    t = new StringBuilder();
                             
    // Digits collect in t until a designator letter; value is the number read, or 0 when the
    // letter has no digits before it ("PY" gives 0 years).
    int position=pos+1;
    int value=0;
    while (position < length)
    {
      c = s.charAt(position);
      try{
        if (Character.isDigit(c)){
          t.append(c);
        }
        else{
          final String tmp;
          
          // 'T' switches from the date part to the time part, and is allowed only once.
          if (c == 'T'){
            if (inTime){
              throw new IllegalArgumentException(messages[2]);
            }
            else{
              inTime = true;
            }
          }
          else{
            value = 0;
            if ((tmp=t.toString()).length() > 0){
              try{
                value = Integer.parseInt(tmp);
              }
              catch (NumberFormatException ex)
              {
                throw new IllegalArgumentException(messages[7]);
              }
              t.setLength(0);
            }
           
            // After a '.', the next designator must be 'S', in the time part, with no seconds yet.
            // Example "PT1.5S": at '.', fraction=1; at 'S', seconds=1 and "5"+"000" cut to "500"
            // gives 500 ms. ".1234S" keeps 123.
            if (fraction>=0){
              if (c != 'S'){
                throw new IllegalArgumentException(messages[20]);
              }
              // We handle the seconds.
              if (!inTime){
                throw new IllegalArgumentException(messages[15]);
              }
              else if (_seconds !=-1){
                throw new IllegalArgumentException(messages[19]);
              }
              else{
                _seconds = fraction;
                _fraction = Integer.parseInt((tmp + "000").substring(0, 3));
                fraction = -1;
              }
            } 
            else if (c == '.'){
              fraction = value;
            }
            // Time part
            else if (inTime){
              
              // In the time part the order is H, then M, then S, and 'M' means minutes.
              if ((c == 'Y') || (c == 'D')){
                throw new IllegalArgumentException(messages[5]);
              }
              else if (c == 'S'){
                if (_seconds!= -1){
                  throw new IllegalArgumentException(messages[19]);
                }
                else{
                  _seconds = value;
                  _fraction = 0;
                }
              }
              else if (c == 'M'){
                if (_minutes!=-1){
                  throw new IllegalArgumentException(messages[3]);
                }
                else if (_seconds!=-1){
                  throw new IllegalArgumentException(messages[4]);
                }
                else{
                  _minutes = value;
                }
              }
              else if (c == 'H'){
                if (_hours!=-1){
                  throw new IllegalArgumentException(messages[9]);
                }
                else if (_minutes!=-1){
                  throw new IllegalArgumentException(messages[16]);
                }
                else if (_seconds!=-1){
                  throw new IllegalArgumentException(messages[14]);
                }
                else{
                  _hours = value;
                }
              }
            }
            else{
              // In the date part the order is Y, then M, then D, and 'M' means months.
              if ((c == 'H') || (c == 'S')){
                throw new IllegalArgumentException(messages[0]);
              }
              else if (c == 'Y'){
                if (_years!=-1){
                  throw new IllegalArgumentException(messages[17]);
                }
                else if (_months!=-1){
                  throw new IllegalArgumentException(messages[1]);
                }
                else if (_days!=-1){
                  throw new IllegalArgumentException(messages[6]);
                }
                else{
                  _years = value;
                }
              }
              else if (c == 'M'){
                if (_months!=-1){
                  throw new IllegalArgumentException(messages[11]);
                }
                else if (_days!=-1){
                  throw new IllegalArgumentException(messages[8]);
                }
                else{
                  _months = value;
                }
              }
              else if (c == 'D'){
                if (_days!=-1){
                  throw new IllegalArgumentException(messages[10]);
                }
                else{
                  _days = value;
                }
              }
            }
          }
        }
      }
      catch (NumberFormatException ex)
      {
        throw ex;
      }
      position++;
    }
    
    try{
      // Components never given become 0; fields are written only after the whole text parsed.
      years = _years == -1 ? 0 : _years;
      months = _months == -1 ? 0 : _months;
      days = _days == -1 ? 0 : _days;
      hours = _hours == -1 ? 0 : _hours;
      minutes = _minutes == -1 ? 0 : _minutes;
      seconds = _seconds == -1 ? 0 : _seconds;
      this.fraction = _fraction == -1 ? 0 : _fraction;
    }
    catch (NumberFormatException ex)
    {
      throw ex;
    }
    negative=_negative;
  } 
  catch (IllegalArgumentException ex){
    // The message is prefixed with entry 18, and the object is left as after reset.
    Assertions.trace(messages[18] + ex.getMessage());
    years = months = days = hours = minutes = seconds = fraction = 0;
    negative=false;
    return false;
  }
  return true;
}

@Override
public void reset()
 {
  years = months = days = hours = minutes = seconds = fraction = 0;
  negative=false;
 }

@Override
public Class getValueClass()
 {
  // Reports this object's own runtime class, matching getValue, which returns the object itself.
  return getClass();
 }

@Override
public void clear() {
}

@Override
public WDObjet toWDObjet() {
  // Example: 1 year, 1 month and 10 days go back as 360+30+10=400 days; the sign is passed as -1
  // or 1.
  return new WDDuree(years*DAYS_PER_YEAR + months*DAYS_PER_MONTH + days, hours, minutes, seconds, fraction,negative ? -1:1);
}

@Override
public Object getValue() {
 return this;
}

// Retourne une représentation sous forme de chaine de la valeur, au format ISO 8601.
@Override
public String toString() {
  final StringBuilder s = new StringBuilder();
 
  if (negative)
  {
    s.append('-');
  }
  s.append('P');
  s.append(years);
  s.append('Y');
  s.append(months);
  s.append('M');
  s.append(days);
  s.append(messages[21]);
  s.append(hours);
  s.append('H');
  s.append(minutes);
  s.append('M');
  s.append(seconds);
  
  // Fraction is written only when non-zero, padded to three digits: 5 gives ".005".
  if( fraction!=0 ){
    s.append('.');
    s.append(String.format("%03d", fraction));
  }
  s.append('S');
  
  return s.toString();
}
 }
