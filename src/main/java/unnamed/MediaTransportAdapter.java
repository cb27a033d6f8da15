/*
 * Implements MediaTransportCallback by forwarding every call to the wrapped TransportMediator: key
 * events are dispatched to its i member, while audio-focus changes, position queries and seeks go
 * to its b member, whose position result is returned unchanged.
 */
package unnamed;

import android.support.v4.media.TransportMediator;
import android.view.KeyEvent;

/**
 * An adapter from the {@link TransportMediator} to the transport controls
 * implemented by the client.
 */
public class MediaTransportAdapter implements MediaTransportCallback{
  final TransportMediator mediator;

  public MediaTransportAdapter(TransportMediator mediator) {
    this.mediator = mediator;
  }

  @Override
  public void dispatchKeyEvent(KeyEvent ev) {
    ev.dispatch(mediator.i);
  }

  @Override
  public void onAudioFocusChange(int focusChange) {
    mediator.b.onAudioFocusChange(focusChange);
  }

  @Override
  public long getCurrentPosition() {
    return mediator.b.onGetCurrentPosition();
  }

  @Override
  public void seekTo(long pos) {
    mediator.b.onSeekTo(pos);
  }
}
