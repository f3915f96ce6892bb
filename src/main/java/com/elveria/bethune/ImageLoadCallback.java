package com.elveria.bethune;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

/**
 * Hands a loaded image to its view, while the view's tag still holds the image's path. A recycled
 * view whose tag has moved on to another path is left alone.
 */
final class ImageLoadCallback
{
	ImageLoadCallback( ImageView v, String p )
	{
		view = v;
		path = p;
	}

	final void onImageLoaded( BitmapDrawable image )
	{
		if ( path.equals( view.getTag() ) )
		{
			view.setImageDrawable( image );
			view.setTag( null );
		}
	}

	private final ImageView view;
	private final String path;
}
