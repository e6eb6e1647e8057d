/*
 * Parcelable wrapper for one long id. writeToParcel writes it, and CREATOR uses the parcel
 * constructor to read it back into a new instance.
 */
package app.notes;

import android.os.Parcel;
import android.os.Parcelable;

public final class IdHolder implements Parcelable, Comparable
{
    public long id;
    
    @Override
  public final int describeContents() 
  {
     return 0;
  }
  
  @Override
  public final void writeToParcel(Parcel dest, int flags) 
  {
	  dest.writeLong(id);
  }
  
  public static final Parcelable.Creator<IdHolder> CREATOR = new Parcelable.Creator<IdHolder>() {
          public IdHolder createFromParcel(Parcel in) {
                  return new IdHolder(in);
          }

          public IdHolder[] newArray(int size) {
                  return new IdHolder[size];
          }
  };
  
  /**
   * Contruct an IdHolder from a parcel
   */
  public IdHolder(Parcel in) 
  {
	    // Must read exactly one long to match writeToParcel, or later values in a shared parcel
	    // would be read from the wrong position.
	    id = in.readLong();
  }
  
  public IdHolder() 
  {
	    
  }

  @Override
  public final int compareTo(Object o) {
      return 0;
  }
}
