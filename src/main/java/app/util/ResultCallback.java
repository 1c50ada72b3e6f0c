/*
 * Callback that receives a ResultData together with a string id.
 */
package app.util;

import result.ResultData;

/**
 * Result callback interface
 */
public interface ResultCallback<T, U> {
  void onResult(String id,ResultData mResults);
}
