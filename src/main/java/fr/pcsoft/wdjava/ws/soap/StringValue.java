/*
 * Holds text for a SOAP string entry. parse maps an empty SoapObject and null to "" and uses
 * toString for anything else. toWDObjet wraps the text in a WDChaine, and getValueClass reports
 * ksoap2's string class.
 */
package fr.pcsoft.wdjava.ws.soap;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaine;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

/**
 * Value of a SOAP entry of type String.
 */
public class StringValue extends SoapValue {
  private String value;
  
  public StringValue()
  {
    super();
    value="";
  }

  @Override
  public void setFromWDObjet(WDObjet p_objet)
  {
    super.setFromWDObjet(p_objet);
    value=p_objet.getString();
  }

  @Override
  public boolean parse( Object p_value )
  {
    super.parse(p_value);
    
    // An empty SoapObject is tested first, since its own toString would not give empty text.
    if( (p_value instanceof SoapObject) && (((SoapObject)p_value).getPropertyCount() == 0) )
    {
      value="";
    }
    else
    {
      value=p_value!=null ? p_value.toString() : "";
    }
    
    return true;
  }

  @Override
  public void reset()
  {
    value="";
  }

  @Override
  public Class getValueClass()
  {
    return PropertyInfo.STRING_CLASS;
  }

  /**
   * Unlike reset, which sets "", clear sets null, so getValue and toString then return null.
   */
  @Override
  public void clear()
  {
    value=null;
  }

  @Override
  public WDObjet toWDObjet()
  {
    return new WDChaine( value );
  }

  @Override
  public Object getValue()
  {
    return value;
  }
  
  @Override
  public String toString()
  {
    return value;
  }
 }
