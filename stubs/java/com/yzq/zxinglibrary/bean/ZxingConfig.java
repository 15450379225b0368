// Small stand-in for the zxinglibrary scanner's ZxingConfig, written for this app because that
// scanner library is not served by the registries here.
package com.yzq.zxinglibrary.bean;

import java.io.Serializable;

/** Scanner options, passed to the scan screen as the extra "zxingConfig". */
public class ZxingConfig implements Serializable {
    private static final long serialVersionUID = 1L;

    private boolean playBeep;
    private boolean shake;
    private boolean decodeBarCode;
    private boolean fullScreenScan;

    public boolean isPlayBeep() {
        return playBeep;
    }

    public void setPlayBeep(boolean playBeep) {
        this.playBeep = playBeep;
    }

    public boolean isShake() {
        return shake;
    }

    public void setShake(boolean shake) {
        this.shake = shake;
    }

    public boolean isDecodeBarCode() {
        return decodeBarCode;
    }

    public void setDecodeBarCode(boolean decodeBarCode) {
        this.decodeBarCode = decodeBarCode;
    }

    public boolean isFullScreenScan() {
        return fullScreenScan;
    }

    public void setFullScreenScan(boolean fullScreenScan) {
        this.fullScreenScan = fullScreenScan;
    }
}
