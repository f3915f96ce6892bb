/*
 * Robolectric tests of image loading into an ImageView. The first checks that an ImageLoadCallback
 * leaves a view alone when the view's tag names another path. The second loads a path through the
 * ImageLoader singleton, waits until a drawable appears in the view, then checks that a second
 * load returns that same drawable.
 */
package com.elveria.bethune;

import static com.elveria.bethune.GalleryGridTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith( RobolectricTestRunner.class )
public class ImageLoaderTest
{
	@Test
	public void callbackLeavesAViewWhoseTagHasMovedOn()
	{
		Application app = RuntimeEnvironment.getApplication();
		ImageView view = new ImageView( app );

		// The tag names thumb_2 while the callback carries thumb_1, so the callback must drop the
		// bitmap.
		view.setTag( "Gallery95473/gallery_634903_611758_95473/thumb_2.png" );
		new ImageLoadCallback( view, "Gallery95473/gallery_634903_611758_95473/thumb_1.png" ).onImageLoaded( new BitmapDrawable( app.getResources(), Bitmap.createBitmap( 4, 4, Bitmap.Config.ARGB_8888 ) ) );

		assertNull( view.getDrawable() );
		assertEquals( "Gallery95473/gallery_634903_611758_95473/thumb_2.png", view.getTag() );
	}

	@Test
	public void secondLoadOfALoadedPathReturnsItAtOnce() throws Exception
	{
		Application app = RuntimeEnvironment.getApplication();
		final ImageView view = new ImageView( app );
		String path = "Gallery95474/gallery_634903_611758_95474/photo_3.png";
		ImageLoadCallback callback = new ImageLoadCallback( view, path );

		// The tag must equal the callback's path, or the callback would ignore the loaded image.
		view.setTag( path );
		BitmapDrawable image = ImageLoader.getInstance( app ).load( path, callback );

		// A non-null result means load answered at once, so the test applies the image itself.
		if ( image != null )
		{
			callback.onImageLoaded( image );
		}

		waitUntil( () -> view.getDrawable() != null );
		// assertSame demands the identical object, not merely an equal image.
		assertSame( view.getDrawable(), ImageLoader.getInstance( app ).load( path, callback ) );
	}
}
