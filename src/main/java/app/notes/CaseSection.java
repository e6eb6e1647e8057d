/*
 * Parcelable pair of case and section ids; Gson maps the two exposed fields to the JSON keys
 * CaseId and SectionId. writeToParcel and the parcel constructor must keep the same order, caseId
 * then sectionId, because both longs are read back by position.
 */
package app.notes;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class CaseSection implements Parcelable, Comparable
{
    @SerializedName("CaseId")
    @Expose
    public long caseId;
    @SerializedName("SectionId")
    @Expose
    public long sectionId;
        
  @Override
  public final int describeContents() 
  {
     return 0;
  }
  
  @Override
  public final void writeToParcel(Parcel dest, int flags) 
  {
	  dest.writeLong(caseId);
	  dest.writeLong(sectionId);
  }
  
  public static final Parcelable.Creator<CaseSection> CREATOR = new Parcelable.Creator<CaseSection>() {
          public CaseSection createFromParcel(Parcel in) {
                  return new CaseSection(in);
          }

          public CaseSection[] newArray(int size) {
                  return new CaseSection[size];
          }
  };
  
  /**
   * Contruct an CaseSection from a parcel
   */
  public CaseSection(Parcel in) 
  {
	    // Reads in the order writeToParcel wrote them; swapping these two lines would swap the
	    // ids.
	    caseId = in.readLong();
	    sectionId = in.readLong();
  }
  
  public CaseSection() 
  {
	    
  }

  @Override
  public final int compareTo(Object o) {
      return 0;
  }
}
