/*
 * Stand-in for the callback of the offer-wall SDK's com.waps package, which no registry serves.
 * Only the members this app calls are here.
 */
package com.waps;

public interface UpdatePointsNotifier {
	void getUpdatePoints(String currencyName, int pointTotal);

	void getUpdatePointsFailed(String error);
}
