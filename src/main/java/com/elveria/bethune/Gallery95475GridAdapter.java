/*
 * Backs a grid of square thumbnails, one cell per entry of the gallery's photo index-file array.
 * getView reuses recycled cells through a holder stored as the cell's tag, builds the path for the
 * position and asks the shared image loader for it. A drawable returned at once is shown directly.
 * Otherwise the callback, given the same view and path, is left to supply it.
 */
package com.elveria.bethune;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

public final class Gallery95475GridAdapter extends BaseAdapter
{
	public Gallery95475GridAdapter(Gallery95475 galleryActivity, Context ctx)
	{
		gallery = galleryActivity;
		resources = gallery.getResources();
		// indexArrayId is already set here because field initializers run before the constructor
		// body, even though the field is declared below.
		indexFiles = resources.getStringArray( indexArrayId );
		context = ctx;
		inflater = LayoutInflater.from( ctx );

		imageLoader = ImageLoader.getInstance( ctx );
	}

	public final int getCount()
	{
		return indexFiles.length;
	}

	public final Object getItem( int position )
	{
		return null;
	}

	public final long getItemId( int position )
	{
		return position;
	}

	public final View getView( int position, View convertView, ViewGroup parent )
	{
		View view = null;
		Gallery95475ThumbnailHolder holder = null;
		ImageLoadCallback callback = null;
		BitmapDrawable thumbnail = null;
		String path = null;

		// A negative position returns null and builds no view.
		if ( position >= 0 )
		{
			if ( convertView == null )
			{
     		if ( inflater != null )
     		{
       		view = inflater.inflate( R.layout.index_grid_entry, parent, false );

       		// Only freshly inflated views get a holder
       		if ( view != null )
       		{
       			holder = new Gallery95475ThumbnailHolder();
      			holder.thumbnail = view.findViewById( R.id.thumbnail );
      			// Width and height both use the gallery's thumbnailSize, so every cell is square.
      			holder.thumbnail.setLayoutParams( new LinearLayout.LayoutParams( gallery.thumbnailSize, gallery.thumbnailSize ) );
        		view.setTag( holder );
       		}
   			}
     	}
     	else
     	{
     		view = convertView;
     	}

   		if ( view != null )
   		{
   			holder = ( Gallery95475ThumbnailHolder )view.getTag();

     		if ( holder != null && holder.thumbnail != null )
     		{
    			path = "Gallery95475/gallery_634903_611758_95475/" + indexFiles[ position ];
    			callback = new ImageLoadCallback( holder.thumbnail, path );

    			// The tag marks the path this view is waiting for; it is cleared below when the
    			// loader returns a drawable at once.
    			holder.thumbnail.setTag( path );

    			thumbnail = imageLoader.load( path, callback );

    			if ( thumbnail != null )
    			{
    				holder.thumbnail.setImageDrawable( thumbnail );
    				holder.thumbnail.setTag( null );
    			}
     		}
   		}
		}

    return view;
	}

	final Gallery95475 gallery;
	private Context context = null;
	private ImageLoader imageLoader = null;
	private final LayoutInflater inflater;
	int indexArrayId = R.array.Gallery95475_photo_index_files;
	Resources resources;
	String[] indexFiles;
}
