/*
 * Holds a long for a SOAP entry. parse takes a Number directly, maps an empty SoapObject to 0 and
 * converts other text through TextCodec.toLong. toWDObjet wraps the value in a WDEntier8, and
 * getValueClass reports ksoap2's long class.
 */
package fr.pcsoft.wdjava.ws.soap;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.TextCodec;
import fr.pcsoft.wdjava.core.types.WDEntier8;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

/**
 * Wrapper of a {@link Long} value.
 */
public class LongValue extends SoapValue {
  private long value;
  
  public LongValue()
  {
    super();
    value=0;
  }

  @Override
  public void setFromWDObjet(WDObjet p_objet)
  {
    super.setFromWDObjet(p_objet);
    value=p_objet.getLong();
  }

  @Override
  public boolean parse( Object p_value )
  {
    super.parse(p_value);
    
    if( p_value instanceof Number )
    {
      // longValue drops any fractional part of a floating-point Number.
      value = ((Number)p_value).longValue();
    }
    else if( (p_value instanceof SoapObject) && (((SoapObject)p_value).getPropertyCount() == 0) )
    {
      value=0;
    }
    else
    {
    	value=p_value!=null ? TextCodec.toLong(p_value.toString()) : 0;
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
    return PropertyInfo.LONG_CLASS;
  }

  @Override
  public void clear()
  {
  }

  @Override
  public WDObjet toWDObjet()
  {
    return new WDEntier8(value);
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
