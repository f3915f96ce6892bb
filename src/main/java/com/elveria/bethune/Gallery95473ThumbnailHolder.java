/*
 * Holds a grid cell's thumbnail ImageView and is stored as that cell's tag.
 */
package com.elveria.bethune;

import android.widget.ImageView;

final class Gallery95473ThumbnailHolder
{
  ImageView thumbnail = null;
}
