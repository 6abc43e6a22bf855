/*
 * Player-side accessor pair storing the cranium skull entity last interacted with.
 */
package net.fennonor.cranium.util;

import net.fennonor.cranium.entities.custom.CraniumSkullEntity;

public interface ICraniumPlayerInt 
{
	CraniumSkullEntity getLastInteractedCranium();
	void setLastCranium (CraniumSkullEntity cranium);
	
}
