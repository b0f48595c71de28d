/*
 * Client record holding identity fields, a card code, a discount figure, a per-session balance
 * table and tax component values. Equality and hashing rest only on clientId, idPF, clientName and
 * casCode. Two beans differing just in balances, card code, discount or tax values are therefore
 * equal and fall into the same hash bucket, while toString prints every field.
 */
package unnamed;

import java.util.Hashtable;
import java.util.Map;
import java.util.Objects;

import ro.ixsanix.restaurant.base.ImpozitComponents;

public class ClientBean
{
	public Integer clientId;    
	public Integer idPF;
			
	public String clientName;
	public String casCode;
	String cardCode;
	public double availableDiscountBeforeNota;    
   /**
    * Balances keyed by session string; Hashtable rejects null keys, so a null sesiune in putSold
    * or getSold throws NullPointerException.
    */
   Hashtable<String,Double> solduri = new Hashtable<String,Double>();
   
   public final void putSold( String sesiune, double value )
   {
      solduri.put( sesiune, value);
   }
   /**
    * Returns null when no balance was stored for that session, so callers must not unbox the
    * result blindly.
    */
   public final Double getSold( String sesiune )
   {
      return solduri.get( sesiune );
   }
    
   /**
    * Valorile impozitelor
    */
   public Map <ImpozitComponents, Double> impozitValues;


    /**
     * Objects.equals treats two null fields as equal, so beans with all four keys null compare
     * equal.
     */
    @Override
    public boolean equals(Object that) {
        if (this == that) return true;
        if (that == null || getClass() != that.getClass()) return false;
        ClientBean other = (ClientBean) that;
        return Objects.equals(clientId, other.clientId) &&
                Objects.equals(idPF, other.idPF) &&
                Objects.equals(clientName, other.clientName) &&
                Objects.equals(casCode, other.casCode);
    }

    @Override
    public int hashCode() {
        return Objects.hash(clientId, idPF, clientName, casCode);
    }

    @Override
    public String toString() {
        return "ClientBean{" +
                "clientId=" + clientId +
                ", idPF=" + idPF +
                ", clientName='" + clientName + '\'' +
                ", casCode='" + casCode + '\'' +
                ", cardCode='" + cardCode + '\'' +
                ", availableDiscountBeforeNota=" + availableDiscountBeforeNota +
                ", solduri=" + solduri +
                ", impozitValues=" + impozitValues +
                '}';
    }
}
