/*
 * Bridges an ExoPlayer instance to the Conviva PlayerStateManager. The inherited listener detects
 * player changes and calls the setters overridden here, which turn them into state-manager calls,
 * while getters such as getPHT and getBufferLength let the SDK pull values. The constructor needs
 * a non-null state manager and player; otherwise it logs and returns without starting anything. On
 * success it refreshes player state, probes for a reflective logging hook, starts a periodic poll
 * timer and registers name, version and this object as the measure interface. Every reporting
 * method becomes a no-op once cleanup() nulls the state manager.
 */
package com.conviva.playerinterface;

import android.util.Log;

import com.conviva.api.Client;
import com.conviva.api.ConvivaException;
import com.conviva.api.SystemSettings;
import com.conviva.api.player.IClientMeasureInterface;
import com.conviva.api.player.IPlayerInterface;
import com.conviva.api.player.PlayerStateManager;
import com.conviva.api.system.ICancelTimer;
import com.conviva.api.system.ITimerInterface;
import com.conviva.platforms.android.AndroidNetworkUtils;
import com.conviva.platforms.android.AndroidTimerInterface;
import com.conviva.sdk.ConvivaSdkConstants;
import com.google.android.exoplayer2.ExoPlayer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class CVExoPlayerInterface extends CVExoPlayerListener implements IClientMeasureInterface, IPlayerInterface {

    private static final String TAG = "com.conviva.playerinterface.CVExoPlayerInterface";
	/**
	 * Reported to the state manager through setModuleNameAndVersion in setPlayerNameAndVersion.
	 */
	public static final String version = "4.0.2";

    private PlayerStateManager mStateManager = null;
    private ExoPlayer mPlayer = null;

    private ITimerInterface iTimerInterface = null;
    private ICancelTimer mTimer = null;
	/**
	 * Both this flag and mSendLogMethod are filled only by checkIfLogMethodExist, which decides
	 * whether Log routes through the SDK.
	 */
	private boolean _mIsSendLogMethodAvailable = false;
	private Method mSendLogMethod = null;

    public CVExoPlayerInterface(PlayerStateManager stateManager, ExoPlayer player) {
        // The superclass must be built first; an early return below still leaves a constructed
        // listener, but with no timer or state manager.
        super (player);
        // These checks run before the logging probe, so their messages always go to the Android
        // log; an early return leaves mTimer null, and cleanup tolerates that.
        if (stateManager == null)  {
        	Log ("CVExoPlayerInterface(): Null playerStateManager argument", SystemSettings.LogLevel.ERROR);
		    return;
        };

        if (player == null)  {
        	Log ("CVExoPlayerInterface(): Null Player argument", SystemSettings.LogLevel.ERROR);
		    return;
        };
		this.mPlayer = player;
        this.mStateManager = stateManager;
        
        if (mPlayer != null) {
        	updatePlayerState();
        }

        // From here on, Log can forward messages to the state manager instead of the Android log.
        this._mIsSendLogMethodAvailable = checkIfLogMethodExist();

		/* starting a timer that periodically polls the player metrics */
        this.iTimerInterface = new AndroidTimerInterface();
        // _pollStreamerTask is already set here because field initializers run after super() but
        // before the rest of this body; the timer repeats with an interval of 200 until cleanup
        // cancels it.
        this.mTimer = this.iTimerInterface.createTimer (_pollStreamerTask,  200, "CVExoPlayerInterface");
        setPlayerNameAndVersion();
	}

	/**
	* Check if the sdk's PlayerStateManager instance "sendLogMessage" method available
	* @retval True for found else false
	*/
	private boolean checkIfLogMethodExist() {
		// The lookup matches only a public method with exactly the parameters (String, LogLevel,
		// IPlayerInterface), in that order.
		final Class[] args = new Class[3];
		args[0] = String.class;
		args[1] = SystemSettings.LogLevel.class;
		args[2] = IPlayerInterface.class;
		try {
			final Method iSendLogMethod = PlayerStateManager.class.getMethod("sendLogMessage", args);
			if (iSendLogMethod != null) {
				this.mSendLogMethod = iSendLogMethod;
				return true;
			}
		} catch (NoSuchMethodException e) {
		}
		return false;
	}

	/**
	* Generate logging message.
	* @param [in] message Error message string.
	* @param [in] level Message severity levels
	*/
	private void Log (String message, SystemSettings.LogLevel level) {
		// All three conditions must hold; if the reflective invoke throws, control falls through
		// to Android logging so the message is not lost.
		if (this._mIsSendLogMethodAvailable && this.mSendLogMethod != null && this.mStateManager != null) {
			final Object[] tempArray = new Object[3];
			tempArray[0] = message;
			tempArray[1] = level;
			tempArray[2] = this;
			try {
				this.mSendLogMethod.invoke (this.mStateManager, tempArray);
				return; //return if successful call to conviva sdk logging, else continue to use internal logging!
			} catch (IllegalAccessException | InvocationTargetException e) {
			}
		};
		// Fallback path: each level maps to the matching android.util.Log call under a fixed tag.
		switch (level) {
			case DEBUG:
				Log.d ("CVExoPlayerInterface", message);
				break;
			case INFO:
				Log.i ("CVExoPlayerInterface", message);
				break;
			case WARNING:
				Log.w ("CVExoPlayerInterface", message);
				break;
			case ERROR:
				Log.e ("CVExoPlayerInterface", message);
				break;
		}
	};

	@Override
    public void cleanup() {
		Log ("CVExoPlayerInterface.Cleanup()", SystemSettings.LogLevel.DEBUG);
        // The timer is cancelled before the state manager is dropped, so polling stops before
        // later callbacks turn into no-ops.
        if (mTimer != null) {
		    mTimer.cancel();
		    mTimer = null;
        }
		this.mStateManager = null;
		super.cleanup();
	}

	@Override
	public long getPHT()  {
		return this.pht;
	}
    @Override
    public int getBufferLength() {
        // Any negative value collapses to -1; for example -5 becomes -1, while 0 and positive
        // values pass through unchanged.
        if (bufferLength < 0) {
            return -1;
        } else {
            return bufferLength;
        }
    }

	@Override
    protected void updatedMetrics() {
		/* The metrics values to be set to SDK are being done through Timer */
    }

	@Override
    public int getFrameRate() {
        // Frame rate is not measured; -1 is returned on every call.
        return -1;
    }

    @Override
    public double getSignalStrength() {
        return AndroidNetworkUtils.getSignalStrength();
    }

	@Override
    public void getCDNServerIP() {
        super.getCDNServerIP();
    }

    @Override
    protected void setPlayerState(ConvivaSdkConstants.PlayerState exoPlayerstate) {
		try {			
			if (this.mStateManager != null) {
				switch (exoPlayerstate) {

					// Each ConvivaSdkConstants state maps to the PlayerStateManager state of the
					// same name; any other value is ignored.
					case BUFFERING:
						Log ("onPlayerStateChanged : STATE_BUFFERING : Conviva  Report BUFFERING ", SystemSettings.LogLevel.DEBUG);
						this.mStateManager.setPlayerState (PlayerStateManager.PlayerState.BUFFERING);
						break;

					case STOPPED:
						mStateManager.setPlayerState (PlayerStateManager.PlayerState.STOPPED);
						Log ("onPlayerStateChanged : STATE_ENDED : Conviva  Report STOPPED ", SystemSettings.LogLevel.DEBUG);
						break;

					case PLAYING:
						mStateManager.setPlayerState (PlayerStateManager.PlayerState.PLAYING);
						Log ("onPlayerStateChanged : STATE_READY : Conviva  Report PLAYING ", SystemSettings.LogLevel.DEBUG);
						break;

					case PAUSED:
						mStateManager.setPlayerState (PlayerStateManager.PlayerState.PAUSED);
						Log ("onPlayerStateChanged : STATE_READY : Conviva  Report PAUSE ", SystemSettings.LogLevel.DEBUG);
						break;
				}
			}
		} catch (ConvivaException e) {
			Log ("Player state exception", SystemSettings.LogLevel.DEBUG);
		}
    }
	/**
	 * Set Player Name and Version
	 */
	protected void setPlayerNameAndVersion() {
		String player_name = getPlayerName();
		String player_version = getPlayerVersion();
		if(mStateManager != null) {
			// Empty or null version and name are skipped so no blank value overwrites what the
			// state manager holds.
			if(player_version != null && !player_version.isEmpty())
				mStateManager.setPlayerVersion(player_version);
			if( player_name != null && !player_name.isEmpty())
				mStateManager.setPlayerType(player_name);
			// Registering this object lets the SDK call back into getPHT, getBufferLength,
			// getFrameRate and getSignalStrength.
			mStateManager.setClientMeasureInterface(this);
			mStateManager.setModuleNameAndVersion(this.getClass().getSimpleName(),
					CVExoPlayerInterface.version);
		}
	}

    @Override
    protected void setPlayerSeekEnd() {
        if (mStateManager != null) {
            try {
                mStateManager.setPlayerSeekEnd();
            } catch (com.conviva.api.ConvivaException e) {
                Log (" Exception occured while processing seekEnd " , SystemSettings.LogLevel.DEBUG);
            }
        }
    }

    @Override
    protected void setDuration(int contentLen) {
        if(mStateManager != null) {
            // Zero or negative lengths are not reported.
            if(contentLen > 0) {
                try {
                    mStateManager.setDuration(contentLen);
                } catch (com.conviva.api.ConvivaException e) {
                    Log (" Exception occured while processing seekEnd " , SystemSettings.LogLevel.DEBUG);
                }
            }
        }
    }

    /* report the sum of audio and video bitrates to the Sdk Api */
    @Override
    protected void setPlayerBitrateKbps(int bitRate) {
        if (mStateManager != null) {
            // The parameter only gates the call; the value sent is the integer sum of the two
            // bitrate fields divided by 1000, e.g. 128000 + 2000000 gives 2128.
            if(bitRate >= 0) {
                try {
                    mStateManager.setBitrateKbps ((mAudioBitrate+ mVideoBitrate)/1000);
                } catch (ConvivaException e) {
                }
            }
        }
    }

    @Override
    protected void setCDNServerIP (String ipAddress) {

        /* pass the CDN IP address to the Sdk Api */
        try {
            if (mStateManager != null) {
                // Empty addresses are skipped; non-empty ones are sent with "CONVIVA" as the
                // second argument.
                if(ipAddress.isEmpty() == false) {
                    mStateManager.setCDNServerIP (ipAddress, "CONVIVA");
                }
            }
        }
        catch (ConvivaException e) {
            Log (" Exception occured while checking CDN IP address " + e.toString(), SystemSettings.LogLevel.DEBUG);
        }
    }

    @Override
    protected void sendPlayerError (String errorMessage, Client.ErrorSeverity severity)
    {
        try {
            if (mStateManager != null) {
                // A fatal error first moves the session to STOPPED, then the error itself is sent;
                // other severities only send the error.
                if (severity == Client.ErrorSeverity.FATAL){
                    mStateManager.setPlayerState (PlayerStateManager.PlayerState.STOPPED);
                }
                mStateManager.sendError (errorMessage, severity);
            }
        } catch (ConvivaException e) {
            Log ("Exception occurred while reporting Error", SystemSettings.LogLevel.DEBUG);
        }
    }

    @Override
    protected void setVideoResolution (int height, int width) {
        Log ("video size change. width:" + height + " height:" + width, SystemSettings.LogLevel.DEBUG);
        if (mStateManager != null) {
            try {
                mStateManager.setVideoWidth (height);
                mStateManager.setVideoHeight (width);
            } catch (ConvivaException e) {
                Log ("Exception occurred while reporting resolution", SystemSettings.LogLevel.DEBUG);
            }
        }
    }

	/**
	* This will keep running periodically on an interval until cleanup() cancels the timer
	*/
	private Runnable _pollStreamerTask = new Runnable() {
		@Override
		public void run() {
			updateMetrics();
		}
	};

}
