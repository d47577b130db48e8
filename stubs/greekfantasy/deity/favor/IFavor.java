// Stand-in for Greek Fantasy.
package greekfantasy.deity.favor;

import greekfantasy.deity.IDeity;

import java.util.*;

public class IFavor {
    private final Map<IDeity, FavorLevel> favor = new HashMap<>();

    public boolean isEnabled() { return true; }
    public FavorLevel getFavor(IDeity deity) { return favor.computeIfAbsent(deity, d -> new FavorLevel()); }
}
