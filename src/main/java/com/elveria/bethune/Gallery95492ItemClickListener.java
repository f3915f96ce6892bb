/*
 * Opens the gallery's content screen at the tapped grid position. The activity class is looked up
 * by name and launched with FLAG_ACTIVITY_CLEAR_TOP and an "index_position" extra. If the class
 * cannot be found, the tap does nothing.
 */
package com.elveria.bethune;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class Gallery95492ItemClickListener implements AdapterView.OnItemClickListener
{
	Gallery95492ItemClickListener( Gallery95492 g )
	{
		gallery = g;
	}

  public final void onItemClick( AdapterView parent, View view, int position, long id )
  {
  	try
  	{
	  	String fqnActivityName = "com.elveria.bethune.Gallery95492_Content";
			Class<?> activityClass = Class.forName( fqnActivityName );
	  	Intent intent = new Intent( gallery, activityClass );

	  	intent.addFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP );
	  	intent.putExtra( "index_position", position );
  		ActivityLauncher.launch( gallery, intent );
  	}
  	catch ( ClassNotFoundException cnfe )
  	{
  		return;
  	}
  }
	
	final Gallery95492 gallery;
}
