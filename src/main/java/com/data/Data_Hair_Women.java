package com.data;

import com.bean.Object_Photo;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state and declares no instance members, so callers only ever use the static init.
 */
public class Data_Hair_Women {
    /**
     * The cost of returning a new list each time is that all 149 Object_Photo objects are rebuilt
     * on every call. Order is part of the result: the asset entries take indexes 0 to 14, and the
     * fragment entries follow in source order.
     */
    public static List<Object_Photo> init() {
        // Starts at the default capacity and grows while the 149 items are added, and its order is
        // exactly the order of the add calls below.
        List<Object_Photo> listItem = new ArrayList<>();
        // Used in two places: inside the URI built in the loop, and as the second constructor
        // argument of every later entry. Changing it therefore affects both kinds of entries, and
        // the loop's URIs only resolve if it matches the asset directory name.
        String folder="HairWomen";
        // The inclusive bounds 1 to 15 give exactly fifteen entries, and asset i lands at list
        // index i-1. For example, i = 1 goes to index 0 and i = 15 goes to index 14.
        for (int i = 1; i <= 15; i++) {
            listItem.add(new Object_Photo("file:///android_asset/"+folder+"/w ("+i+").png"));
        }
        // From here on the two-argument constructor is used, with the fragment and the folder
        // passed separately so that Object_Photo decides how they combine. These fragments write
        // the space as %20, the percent-encoded form, where the asset URIs above use a literal
        // space. This first fragment entry sits at index 15, directly after the asset entries.
        listItem.add(new Object_Photo("/w%2016_zpsi3kj4qt7.png~original",folder));
        listItem.add(new Object_Photo("/w%2017_zpslfygarux.png~original",folder));
        listItem.add(new Object_Photo("/w%2018_zpsgh9kyvlf.png~original",folder));
        listItem.add(new Object_Photo("/w%2019_zpsmlkb9gwc.png~original",folder));
        listItem.add(new Object_Photo("/w%2020_zpsh8zmjbge.png~original",folder));
        listItem.add(new Object_Photo("/w%2021_zpszqyog8q6.png~original",folder));
        listItem.add(new Object_Photo("/w%2022_zpsxik1zdjy.png~original",folder));
        listItem.add(new Object_Photo("/w%2023_zpsbnpmh0md.png~original",folder));
        listItem.add(new Object_Photo("/w%2024_zpsukghjkoa.png~original",folder));
        listItem.add(new Object_Photo("/w%2025_zpsxfdkaxxk.png~original",folder));
        listItem.add(new Object_Photo("/w%2026_zpsdvhwb5gr.png~original",folder));
        listItem.add(new Object_Photo("/w%2027_zps4dqybwdp.png~original",folder));
        listItem.add(new Object_Photo("/w%2028_zpseth45fce.png~original",folder));
        listItem.add(new Object_Photo("/w%2029_zpsvmalsxwb.png~original",folder));
        listItem.add(new Object_Photo("/w%2030_zpsax8htvxh.png~original",folder));
        listItem.add(new Object_Photo("/w%2031_zpsedhbuh0a.png~original",folder));
        listItem.add(new Object_Photo("/w%2032_zpspw9cxxrr.png~original",folder));
        listItem.add(new Object_Photo("/w%2033_zpsu6rrdwf7.png~original",folder));
        listItem.add(new Object_Photo("/w%2034_zpsnckxczdb.png~original",folder));
        listItem.add(new Object_Photo("/w%2035_zps47c4i0hp.png~original",folder));
        listItem.add(new Object_Photo("/w%2036_zpshpfpddqw.png~original",folder));
        listItem.add(new Object_Photo("/w%2037_zpsycs48c3o.png~original",folder));
        listItem.add(new Object_Photo("/w%2038_zpsdvghujqp.png~original",folder));
        listItem.add(new Object_Photo("/w%2039_zpszwayp9cw.png~original",folder));
        listItem.add(new Object_Photo("/w%2040_zps10keyola.png~original",folder));
        listItem.add(new Object_Photo("/w%2041_zps3fm2vaga.png~original",folder));
        listItem.add(new Object_Photo("/w%2042_zpsrcgynt8r.png~original",folder));
        listItem.add(new Object_Photo("/w%2043_zpsfydcncek.png~original",folder));
        listItem.add(new Object_Photo("/w%2044_zpssnko52f4.png~original",folder));
        listItem.add(new Object_Photo("/w%2045_zps2sjwpli8.png~original",folder));
        listItem.add(new Object_Photo("/w%2046_zpslb3tiwig.png~original",folder));
        listItem.add(new Object_Photo("/w%2047_zps1gwl63tp.png~original",folder));
        listItem.add(new Object_Photo("/w%2048_zps7ch6qo2m.png~original",folder));
        listItem.add(new Object_Photo("/w%2049_zpsbsax3vt9.png~original",folder));
        listItem.add(new Object_Photo("/w%2050_zpscggcoyim.png~original",folder));
        listItem.add(new Object_Photo("/w%2051_zpszkv7lpvj.png~original",folder));
        listItem.add(new Object_Photo("/w%2052_zps8jq0hvpz.png~original",folder));
        listItem.add(new Object_Photo("/w%2053_zps872cofz4.png~original",folder));
        listItem.add(new Object_Photo("/w%2054_zpshuuglyyw.png~original",folder));
        listItem.add(new Object_Photo("/w%2055_zpswzcckges.png~original",folder));
        listItem.add(new Object_Photo("/w%2056_zpsluekhcoo.png~original",folder));
        listItem.add(new Object_Photo("/w%2057_zpshgwxhgsd.png~original",folder));
        listItem.add(new Object_Photo("/w%2058_zpseswcrejv.png~original",folder));
        listItem.add(new Object_Photo("/w%2059_zpscws8rihq.png~original",folder));
        listItem.add(new Object_Photo("/w%2060_zpsm0nqdewc.png~original",folder));
        listItem.add(new Object_Photo("/w%2061_zpsuwq6dki6.png~original",folder));
        listItem.add(new Object_Photo("/w%2062_zpsohqplurx.png~original",folder));
        listItem.add(new Object_Photo("/w%2063_zpsixwr7q1p.png~original",folder));
        listItem.add(new Object_Photo("/w%2064_zpsa1x2fcab.png~original",folder));
        listItem.add(new Object_Photo("/w%2065_zpsx7mhgown.png~original",folder));
        listItem.add(new Object_Photo("/w%2066_zps9tqbjcxk.png~original",folder));
        listItem.add(new Object_Photo("/w%2067_zpsbdi3xfha.png~original",folder));
        listItem.add(new Object_Photo("/w%2068_zps19fukzqx.png~original",folder));
        listItem.add(new Object_Photo("/w%2069_zpsdkywwfth.png~original",folder));
        listItem.add(new Object_Photo("/w%2070_zps1l3i6y4l.png~original",folder));
        listItem.add(new Object_Photo("/w%2071_zps2unpof5n.png~original",folder));
        listItem.add(new Object_Photo("/w%2072_zpsstgzin8t.png~original",folder));
        listItem.add(new Object_Photo("/w%2073_zpshbyrdpiq.png~original",folder));
        listItem.add(new Object_Photo("/w%2074_zpsxvhuohdc.png~original",folder));
        listItem.add(new Object_Photo("/w%2075_zpskmhmy8jk.png~original",folder));
        listItem.add(new Object_Photo("/w%2076_zpsvs85kprw.png~original",folder));
        listItem.add(new Object_Photo("/w%2077_zpsp2ng47yk.png~original",folder));
        listItem.add(new Object_Photo("/w%2078_zpsyhqcffvt.png~original",folder));
        listItem.add(new Object_Photo("/w%2079_zps30pbdz9f.png~original",folder));
        listItem.add(new Object_Photo("/w%2080_zpskaikepn2.png~original",folder));
        listItem.add(new Object_Photo("/w%2081_zpssfrfbkzy.png~original",folder));
        listItem.add(new Object_Photo("/w%2082_zpsm2zjynv1.png~original",folder));
        listItem.add(new Object_Photo("/w%2083_zpskqkdcmug.png~original",folder));
        listItem.add(new Object_Photo("/w%2084_zpsnmtatouu.png~original",folder));
        listItem.add(new Object_Photo("/w%2085_zpsvuu6irpj.png~original",folder));
        listItem.add(new Object_Photo("/w%2086_zpsxqlwee9c.png~original",folder));
        listItem.add(new Object_Photo("/w%2087_zps79ucg9ft.png~original",folder));
        listItem.add(new Object_Photo("/w%2088_zpsgbtrmnvx.png~original",folder));
        listItem.add(new Object_Photo("/w%2089_zpsa7vr36kq.png~original",folder));
        listItem.add(new Object_Photo("/w%2090_zpsi5xndpnq.png~original",folder));
        listItem.add(new Object_Photo("/w%2091_zpsatdf9hn8.png~original",folder));
        listItem.add(new Object_Photo("/w%2092_zpszvrhcryr.png~original",folder));
        listItem.add(new Object_Photo("/w%2093_zpsbwjchban.png~original",folder));
        listItem.add(new Object_Photo("/w%2094_zpsgwlolcug.png~original",folder));
        listItem.add(new Object_Photo("/w%2095_zpskkpmsv7k.png~original",folder));
        listItem.add(new Object_Photo("/w%2096_zpsmeqeijtz.png~original",folder));
        listItem.add(new Object_Photo("/w%2097_zpsgdtpvzgq.png~original",folder));
        listItem.add(new Object_Photo("/w%2098_zpsqkagzjpz.png~original",folder));
        listItem.add(new Object_Photo("/w%2099_zpszqs2vebp.png~original",folder));
        // The number inside the fragment reaches three digits here with no zero padding. A plain
        // string sort would therefore put this entry before the one for 99, so the list depends on
        // insertion order rather than on sorting.
        listItem.add(new Object_Photo("/w%20100_zpsanti178i.png~original",folder));
        listItem.add(new Object_Photo("/w%20101_zpslyg2ro74.png~original",folder));
        listItem.add(new Object_Photo("/w%20102_zpsajprhp2g.png~original",folder));
        listItem.add(new Object_Photo("/w%20103_zpsfqdhnuuo.png~original",folder));
        listItem.add(new Object_Photo("/w%20104_zpsg7w29dl2.png~original",folder));
        // The fragment numbers stop being contiguous here, because 104 is followed by 106. Up to
        // this point, number n sat at index n-1, for example 104 at index 103. This entry, number
        // 106, sits at index 104, so from here a fragment's number can no longer be turned into
        // its index by one fixed offset.
        listItem.add(new Object_Photo("/w%20106_zpsiow4ndiv.png~original",folder));
        listItem.add(new Object_Photo("/w%20107_zpser21rpfz.png~original",folder));
        listItem.add(new Object_Photo("/w%20108_zps7yvuyjeg.png~original",folder));
        listItem.add(new Object_Photo("/w%20109_zpsbz5rzc3t.png~original",folder));
        // The numbering jumps again, from 109 to 112. This entry, number 112, sits at index 108,
        // so the gap between number and index has grown to four.
        listItem.add(new Object_Photo("/w%20112_zpsvo0hvnpg.png~original",folder));
        listItem.add(new Object_Photo("/w%20113_zps4nqvkgbx.png~original",folder));
        listItem.add(new Object_Photo("/w%20114_zpsgpbo5wcj.png~original",folder));
        listItem.add(new Object_Photo("/w%20115_zpsapxdwksd.png~original",folder));
        listItem.add(new Object_Photo("/w%20117_zpse8vqpphe.png~original",folder));
        listItem.add(new Object_Photo("/w%20118_zps5bxmj3sp.png~original",folder));
        listItem.add(new Object_Photo("/w%20119_zpsbj8e525e.png~original",folder));
        listItem.add(new Object_Photo("/w%20120_zpsktuu1skv.png~original",folder));
        listItem.add(new Object_Photo("/w%20121_zpskga6jink.png~original",folder));
        listItem.add(new Object_Photo("/w%20122_zpshcdtt28q.png~original",folder));
        listItem.add(new Object_Photo("/w%20123_zpstrvcbeew.png~original",folder));
        listItem.add(new Object_Photo("/w%20124_zpszkw3eond.png~original",folder));
        listItem.add(new Object_Photo("/w%20125_zpsb1l7vfka.png~original",folder));
        listItem.add(new Object_Photo("/w%20126_zpszuyetpfb.png~original",folder));
        listItem.add(new Object_Photo("/w%20127_zpsqoubas7h.png~original",folder));
        listItem.add(new Object_Photo("/w%20128_zpsghgsg4ny.png~original",folder));
        listItem.add(new Object_Photo("/w%20129_zpsw4yiwpwb.png~original",folder));
        listItem.add(new Object_Photo("/w%20130_zpso6pjfgye.png~original",folder));
        listItem.add(new Object_Photo("/w%20131_zpsterzrvun.png~original",folder));
        listItem.add(new Object_Photo("/w%20132_zps5hibcwkz.png~original",folder));
        listItem.add(new Object_Photo("/w%20133_zpshhecho3y.png~original",folder));
        listItem.add(new Object_Photo("/w%20134_zpsulr0wcqk.png~original",folder));
        // The numbering jumps from 134 to 136, so this entry, number 136, sits at index 130.
        listItem.add(new Object_Photo("/w%20136_zpsqu6h35qb.png~original",folder));
        listItem.add(new Object_Photo("/w%20137_zpsd7021qth.png~original",folder));
        listItem.add(new Object_Photo("/w%20138_zpsz2jiku36.png~original",folder));
        listItem.add(new Object_Photo("/w%20139_zpsn9akh5jp.png~original",folder));
        listItem.add(new Object_Photo("/w%20140_zpsenwwpc42.png~original",folder));
        listItem.add(new Object_Photo("/w%20141_zpsa7xcin1g.png~original",folder));
        listItem.add(new Object_Photo("/w%20142_zpsoywdnlkv.png~original",folder));
        // The numbering jumps from 142 to 144, so from this entry to the end each number is eleven
        // above its index. For example, 144 is at index 133 and 155 is at index 144.
        listItem.add(new Object_Photo("/w%20144_zpsyar0wvwj.png~original",folder));
        listItem.add(new Object_Photo("/w%20145_zpsh5patpvl.png~original",folder));
        listItem.add(new Object_Photo("/w%20146_zpspgl0llgk.png~original",folder));
        listItem.add(new Object_Photo("/w%20147_zpssyn3ysmf.png~original",folder));
        listItem.add(new Object_Photo("/w%20148_zpsxesoijoo.png~original",folder));
        listItem.add(new Object_Photo("/w%20149_zpseqx1mdvw.png~original",folder));
        listItem.add(new Object_Photo("/w%20150_zpstoewflye.png~original",folder));
        listItem.add(new Object_Photo("/w%20151_zpsww385mdf.png~original",folder));
        listItem.add(new Object_Photo("/w%20152_zpsthwagorg.png~original",folder));
        listItem.add(new Object_Photo("/w%20153_zpsfbmejms6.png~original",folder));
        listItem.add(new Object_Photo("/w%20154_zpsgjjurhzg.png~original",folder));
        // This is the last entry, at index 148, so the returned list has 149 items. Adding new
        // items below this line keeps every existing index unchanged, while inserting one higher
        // up shifts every later index by one.
        listItem.add(new Object_Photo("/w%20155_zpsjzkuw80h.png~original",folder));

        // The list is handed back as is, with no copy and no read-only wrapper, so the caller owns
        // it and may change it.
        return listItem;
    }
}
