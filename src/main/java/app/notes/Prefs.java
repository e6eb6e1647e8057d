/*
 * Static helpers over one private SharedPreferences file named incometaxnotesandadvertisment. They
 * read and write string and boolean values, format today's date and keep a capped ad-load counter.
 * Each write uses commit, which stores synchronously on the calling thread.
 */
package app.notes;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class Prefs 
{
      /**
       * Each of the first five calls increments AdLoadCnt (0 to 4 become 1 to 5) and returns
       * false. From the sixth call on, the stored count is 5, so it is rewritten as 5 and true is
       * returned.
       */
      public static boolean checkAndCountAdLoad(Context ctxt)
      {
    	  int curr_ad_load_cnt=ctxt.getSharedPreferences("incometaxnotesandadvertisment",Context.MODE_PRIVATE).getInt("AdLoadCnt", 0);
    	  if(curr_ad_load_cnt>=5)
    	  {
    	    	
    		    SharedPreferences.Editor edit = ctxt.getSharedPreferences("incometaxnotesandadvertisment",Context.MODE_PRIVATE).edit();
    		    // Pins the count at 5, so a stored value above 5 is also brought back down.
    		    edit.putInt("AdLoadCnt",5);
    		    edit.commit();
    		    return true;
    	  }
    	  else
    	  {
    		    SharedPreferences.Editor edit = ctxt.getSharedPreferences("incometaxnotesandadvertisment",Context.MODE_PRIVATE).edit();
    		    edit.putInt("AdLoadCnt",curr_ad_load_cnt+1);
    		    edit.commit();
    		    return false;
    	  }
      }	
	
      public static void saveString(String k,String v,Context ctxt)
    	{
			  SharedPreferences sp = ctxt.getSharedPreferences("incometaxnotesandadvertisment",Context.MODE_PRIVATE); 
			  SharedPreferences.Editor edit = sp.edit();
			  edit.putString(k,v);
			  edit.commit();
			  return;
    	}
      public static void saveBoolean(String k,boolean v,Context ctxt)
  	    {
  			  SharedPreferences sp = ctxt.getSharedPreferences("incometaxnotesandadvertisment",Context.MODE_PRIVATE); 
  			  SharedPreferences.Editor edit = sp.edit();
  			  edit.putBoolean(k,v);
  			  edit.commit();
  			  return;
  	   }
      
      public static String getCurrentDate() 
      {
 		 // Day, abbreviated month name and four-digit year; the month name follows the device's
 		 // default locale.
 		 String frm="dd-MMM-yyyy";
 		 SimpleDateFormat dateFor = new SimpleDateFormat(frm);
 		 return  dateFor.format(new Date());
 	  }
      
      public static String getString2(String k, Context ctxt)
      {
    	  String value="";
    	  SharedPreferences sp = ctxt.getSharedPreferences("incometaxnotesandadvertisment",Context.MODE_PRIVATE); 
    	  // A missing key reads as an empty string, never null.
    	  value=sp.getString(k, "");
    	  return value;
      }
      
      public static Boolean getBoolean2(String k, Context ctxt)
      {
    	  Boolean value=false;
    	  SharedPreferences sp = ctxt.getSharedPreferences("incometaxnotesandadvertisment",Context.MODE_PRIVATE); 
    	  // A missing key reads as false; the primitive result is boxed into a Boolean.
    	  value=sp.getBoolean(k,false);
    	  return value;
      }
}
