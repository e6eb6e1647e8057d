/*
 * List adapter that shows NoteEntry items, one row per note with its number, title and date.
 * getView reuses recycled row views, inflating a new row only when none is passed in. Each new row
 * caches its three TextViews in a NoteViewHolder stored as the view's tag, so later binds skip
 * findViewById. The list given to the constructor is held rather than copied, so getCount and
 * getItem read its current contents.
 */
package app.notes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.rachittechnology.incometaxact1961.R;

import java.util.List;

public final class PersonalNotesAdapter extends BaseAdapter {

    // Declare Variables
	public Context context;
 	 public List<NoteEntry> notes;
     

    public PersonalNotesAdapter(Context context, List<NoteEntry> notes) {
	this.context = context;
	this.notes = notes;
     }

    @Override
    public final int getCount() {
        return notes.size();
    }

    @Override
    public final Object getItem(int position) {
        return notes.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // Id is the index of the first note equal to the one at this position. For distinct notes
        // that equals the position; equal notes share the lower index.
        return notes.indexOf(getItem(position));
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
    	
            // Declare Variables
      	    NoteViewHolder holder;
            LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
             
      	  	if(convertView==null)
      	  	{
      	  				// Inflated without a parent, so the layout params on the row's root
      	  				// element in XML are not applied.
      	  				convertView = inflater.inflate(R.layout.personalnoteslist, null);
      	  				
      	  						holder = new NoteViewHolder();
      	  						
      	  						holder.idView = (TextView) convertView
                                .findViewById(R.id.personalID);
			                    holder.titleView = (TextView) convertView
			                        .findViewById(R.id.personaltitle);
			                
			                    holder.dateView = (TextView) convertView
			                            .findViewById(R.id.persoanldate);
			                    // The else branch below relies on every recycled view having
			                    // received its holder here.
			                    convertView.setTag(holder);
      	  					
      	  						
      	  					
      	  	}
      	  	else
      	  	{
      	  		holder = (NoteViewHolder) convertView.getTag();  		
      	  	}
      	
      	  	NoteEntry pnote = notes.get(position);

            // For example, note number 7 is shown as "7 ) ".
            holder.idView.setText(pnote.noteNo + " ) ");
            holder.titleView.setText(pnote.noteTitle);
            holder.dateView.setText(pnote.noteDate);

    			
            return convertView;
            
}
    
    /**
     * Holds the three TextViews of one row view; being a non-static inner class, each holder also
     * refers to its adapter.
     */
    public final class NoteViewHolder 
    {
        public TextView titleView;
        public TextView idView;
        public TextView dateView;
    }
}
