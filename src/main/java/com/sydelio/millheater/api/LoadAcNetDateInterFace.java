/*
 * The callback pair through which loadAcNetDate delivers either the reply text or a failure
 * message.
 */
package com.sydelio.millheater.api;

public interface LoadAcNetDateInterFace {

    void loadFormNet(String result);

    void loadFormNetFailure(String msg);
}
