/*
 * Builds one viewer page from its argument bundle: onCreateView fills the title and caption,
 * applies the stored visibility, and fetches the photo through ImageLoader, showing a cached image
 * at once or a later one through the callback. In a viewer, a tap on the photo calls the host's
 * toggleVisible, which comes back through setTextVisible on each live page.
 */
package com.elveria.bethune;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * One page of a gallery's viewer: the photo, its title and its caption.
 */
public final class PhotoViewerFragment extends Fragment
{
	/**
	 * @param viewerMode - true where the page sits in a viewer: a tap on the photo then asks the viewer to
	 * show or hide the titles and captions
	 */
	static PhotoViewerFragment newInstance( String path, String title, String caption, boolean visible, boolean viewerMode )
	{
		// Everything the page needs goes into the arguments, which the framework keeps when it
		// recreates the fragment.
		PhotoViewerFragment fragment = new PhotoViewerFragment();
		Bundle args = new Bundle();

		args.putString( "path", path );
		args.putString( "title", title );
		args.putString( "caption", caption );
		args.putBoolean( "visible", visible );
		args.putBoolean( "viewerMode", viewerMode );
		fragment.setArguments( args );

		return fragment;
	}

	@Override
	public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState )
	{
		Bundle args = getArguments();
		// attachToRoot is false because the fragment manager adds the returned view itself.
		View page = inflater.inflate( R.layout.photo_page, container, false );
		ImageView photo = page.findViewById( R.id.photo );
		String path = args.getString( "path" );
		ImageLoadCallback callback = new ImageLoadCallback( photo, path );

		titleView = page.findViewById( R.id.title );
		captionView = page.findViewById( R.id.caption );
		titleView.setText( args.getString( "title" ) );
		captionView.setText( args.getString( "caption" ) );
		// Runs after titleView is set, since setTextVisible does nothing while titleView is null.
		setTextVisible( args.getBoolean( "visible" ) );

		// The tag must hold the path before load, because ImageLoadCallback sets the image only
		// while the tag still equals it.
		photo.setTag( path );
		BitmapDrawable image = ImageLoader.getInstance( getActivity() ).load( path, callback );

		if ( image != null )
		{
			callback.onImageLoaded( image );
		}

		if ( args.getBoolean( "viewerMode" ) )
		{
			photo.setOnClickListener( new View.OnClickListener()
			{
				public void onClick( View view )
				{
					( ( GalleryContentActivity )getActivity() ).toggleVisible();
				}
			} );
		}

		return page;
	}

	final void setTextVisible( boolean visible )
	{
		// titleView is null until onCreateView runs, so a toggle reaching a page with no view is
		// ignored.
		if ( titleView != null )
		{
			titleView.setVisibility( visible ? View.VISIBLE : View.GONE );
			captionView.setVisibility( visible ? View.VISIBLE : View.GONE );
		}
	}

	private TextView titleView = null;
	private TextView captionView = null;
}
