/*
 * Holds an int for a SOAP integer entry. parse takes a Number directly, maps an empty SoapObject
 * to 0 and converts anything else through TextCodec.toInt. toWDObjet wraps the value in a
 * WDEntier, and getValueClass reports ksoap2's integer class.
 */
package fr.pcsoft.wdjava.ws.soap;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.TextCodec;
import fr.pcsoft.wdjava.core.types.WDEntier;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

/**
 * Value of a SOAP entry of type Integer.
 */
public class IntegerValue extends SoapValue {
  private int value;
  
  public IntegerValue()
  {
    super();
    value=0;
  }

  @Override
  public void setFromWDObjet(WDObjet p_objet)
  {
    super.setFromWDObjet(p_objet);
    value=p_objet.getInt();
  }

  @Override
  public boolean parse( Object p_value )
  {
    super.parse(p_value);
    
    if( p_value instanceof Number )
    {
      // intValue drops any fraction or high bits, e.g. 3.9 becomes 3.
      value = ((Number)p_value).intValue();
    }
    else if( (p_value instanceof SoapObject) && (((SoapObject)p_value).getPropertyCount() == 0) )
    {
      value=0;
    }
    else
    {
      value=p_value!=null ? TextCodec.toInt(p_value.toString()) : 0;
    }
    
    return true;
  }

  @Override
  public void reset()
  {
    value=0;
  }

  @Override
  public Class getValueClass()
  {
    return PropertyInfo.INTEGER_CLASS;
  }

  @Override
  public void clear()
  {
  }

  @Override
  public WDObjet toWDObjet()
  {
    return new WDEntier(value);
  }

  @Override
  public Object getValue()
  {
    return value;
  }
  
  @Override
  public String toString()
  {
    return String.valueOf(value);
  }
 }
