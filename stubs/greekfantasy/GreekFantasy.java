// Stand-in for Greek Fantasy.
package greekfantasy;

import greekfantasy.deity.favor.IFavor;
import greekfantasy.proxy.Proxy;

import net.minecraftforge.common.capabilities.Capability;

public class GreekFantasy {
    public static final Proxy PROXY = new Proxy();
    public static final Capability<IFavor> FAVOR = new Capability<>(IFavor::new);
}
