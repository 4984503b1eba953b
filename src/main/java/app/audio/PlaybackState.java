/*
 * Three playback states; a new MelodyState starts in PLAY.
 */
package app.audio;

public
enum PlaybackState
{


  PLAY,
  SING,
  DONE;


  private PlaybackState()
  {
  }
}
