/*
 * Builds fixed, ordered catalogues of photo entries, one per style group, for other code in the
 * program to read. Each public static method creates a new ArrayList and fills it with
 * Object_Photo objects built from a hard-coded file name and one folder string shared by every
 * entry in that method. The methods share no state and need no setup, so they can be called in any
 * order and any number of times. Each call returns a separate list that the caller may change
 * without affecting later calls. List order is insertion order, so an entry's index is fixed by
 * its position in the source.
 */
package com.data;

import com.bean.Object_Photo;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static factory methods and no fields, so nothing is cached between calls and every
 * call rebuilds its whole list from the literals below.
 */
public class CenterStyle2 {


/**
 * Returns 88 entries in order from a1 to a88 with no gaps, so index i holds the name that starts
 * with a(i+1): get(0) is a1, get(87) is a88. A caller using an index of 88 or more gets an
 * IndexOutOfBoundsException from the list.
 */
public static List<Object_Photo> listStyle2Glass(){
  // A fresh ArrayList on every call means callers never share a list, and removing or sorting
  // entries in one result leaves the next call's result whole.
  List<Object_Photo> listItem = new ArrayList<Object_Photo>();
  // Every entry in this method receives this same folder string as its second constructor
  // argument; changing it moves all 88 entries together.
  final String folder = "APhotoObjects/Style2Glass";
   // Each name starts with a slash and keeps the same shape: a numbered prefix, an underscore, a
   // fixed token, then the extension and a suffix after a tilde. New entries should follow that
   // shape so they match the existing ones.
   listItem.add(new Object_Photo("/a1_zpsyoovsbdc.png~original", folder));
 listItem.add(new Object_Photo("/a2_zpsbmppdrgv.png~original", folder));
 listItem.add(new Object_Photo("/a3_zpszfgsjtnq.png~original", folder));
 listItem.add(new Object_Photo("/a4_zps90t3xu2o.png~original", folder));
listItem.add(new Object_Photo("/a5_zps053jmmxu.png~original", folder));
 listItem.add(new Object_Photo("/a6_zpspoq0b1uz.png~original", folder));
listItem.add(new Object_Photo("/a7_zpsxeyokmz6.png~original", folder));
listItem.add(new Object_Photo("/a8_zpszgf1xy5k.png~original", folder));
listItem.add(new Object_Photo("/a9_zps1dhrimfx.png~original", folder));
listItem.add(new Object_Photo("/a10_zpsqhntdhs4.png~original", folder));
listItem.add(new Object_Photo("/a11_zpsgh5ak6df.png~original", folder));
listItem.add(new Object_Photo("/a12_zpsq4pwleim.png~original", folder));
listItem.add(new Object_Photo("/a13_zpsm6jfda7q.png~original", folder));
listItem.add(new Object_Photo("/a14_zpslukejxfe.png~original", folder));
listItem.add(new Object_Photo("/a15_zpsdvqjkbxr.png~original", folder));
listItem.add(new Object_Photo("/a16_zpspspuqehk.png~original", folder));
listItem.add(new Object_Photo("/a17_zpsfwhw7dxx.png~original", folder));
listItem.add(new Object_Photo("/a18_zpsbluc6u7b.png~original", folder));
listItem.add(new Object_Photo("/a19_zpsvnagli5l.png~original", folder));
listItem.add(new Object_Photo("/a20_zps5ku4oqgb.png~original", folder));
listItem.add(new Object_Photo("/a21_zpslmekvw5t.png~original", folder));
listItem.add(new Object_Photo("/a22_zpsweushtol.png~original", folder));
listItem.add(new Object_Photo("/a23_zpsmarz8jiv.png~original", folder));
listItem.add(new Object_Photo("/a24_zps3tnz1cjm.png~original", folder));
listItem.add(new Object_Photo("/a25_zpseuxxehwb.png~original", folder));
listItem.add(new Object_Photo("/a26_zps4usbyk3x.png~original", folder));
listItem.add(new Object_Photo("/a27_zpsrobgtet9.png~original", folder));
listItem.add(new Object_Photo("/a28_zpsb9v7teow.png~original", folder));
listItem.add(new Object_Photo("/a29_zpsoxv2a0hd.png~original", folder));
listItem.add(new Object_Photo("/a30_zpspy6jrmr1.png~original", folder));
listItem.add(new Object_Photo("/a31_zpsasxi04rv.png~original", folder));
listItem.add(new Object_Photo("/a32_zpszd96icmr.png~original", folder));
listItem.add(new Object_Photo("/a33_zps8ecterxp.png~original", folder));
listItem.add(new Object_Photo("/a34_zps9xiazgmy.png~original", folder));
listItem.add(new Object_Photo("/a35_zpsklapscc0.png~original", folder));
listItem.add(new Object_Photo("/a36_zpsaqjahjyf.png~original", folder));
listItem.add(new Object_Photo("/a37_zpshuwpoxwk.png~original", folder));
listItem.add(new Object_Photo("/a38_zpsdfmy0fyy.png~original", folder));
listItem.add(new Object_Photo("/a39_zpscfldljg2.png~original", folder));
listItem.add(new Object_Photo("/a40_zpsewzlokpr.png~original", folder));
listItem.add(new Object_Photo("/a41_zpsqld2einm.png~original", folder));
listItem.add(new Object_Photo("/a42_zpszxkx4o7y.png~original", folder));
listItem.add(new Object_Photo("/a43_zpsypr8npq3.png~original", folder));
listItem.add(new Object_Photo("/a44_zpsfl2oy2hr.png~original", folder));
listItem.add(new Object_Photo("/a45_zpsdtkbocrr.png~original", folder));
listItem.add(new Object_Photo("/a46_zpsg8kve6qw.png~original", folder));
listItem.add(new Object_Photo("/a47_zpsvxomnkii.png~original", folder));
listItem.add(new Object_Photo("/a48_zpsnnojk1xk.png~original", folder));
listItem.add(new Object_Photo("/a49_zps5t4hrcc9.png~original", folder));
listItem.add(new Object_Photo("/a50_zps468q0b5c.png~original", folder));
listItem.add(new Object_Photo("/a51_zps8cfjjahq.png~original", folder));
listItem.add(new Object_Photo("/a52_zpsmfmccmj4.png~original", folder));
listItem.add(new Object_Photo("/a53_zpsiemjh2ep.png~original", folder));
listItem.add(new Object_Photo("/a54_zpsbqrtkh57.png~original", folder));
listItem.add(new Object_Photo("/a55_zps5avmkeg6.png~original", folder));
listItem.add(new Object_Photo("/a56_zpsln8ytzwk.png~original", folder));
listItem.add(new Object_Photo("/a57_zpswvjuz6lk.png~original", folder));
listItem.add(new Object_Photo("/a58_zpshf8xrfuj.png~original", folder));
listItem.add(new Object_Photo("/a59_zpsdgwjirpv.png~original", folder));
listItem.add(new Object_Photo("/a60_zpsuhgqbt66.png~original", folder));
listItem.add(new Object_Photo("/a61_zpsnbrde7xm.png~original", folder));
listItem.add(new Object_Photo("/a62_zpsykozfqaw.png~original", folder));
listItem.add(new Object_Photo("/a63_zpsojkdrpui.png~original", folder));
listItem.add(new Object_Photo("/a64_zpsl7kdouhp.png~original", folder));
listItem.add(new Object_Photo("/a65_zpsb72jbhdf.png~original", folder));
listItem.add(new Object_Photo("/a66_zpsveofskms.png~original", folder));
listItem.add(new Object_Photo("/a67_zpssoi6croj.png~original", folder));
listItem.add(new Object_Photo("/a68_zpsl2ozixfn.png~original", folder));
listItem.add(new Object_Photo("/a69_zpsrns8yldd.png~original", folder));
listItem.add(new Object_Photo("/a70_zps0y8rzcd7.png~original", folder));
listItem.add(new Object_Photo("/a71_zpsyweecups.png~original", folder));
listItem.add(new Object_Photo("/a72_zpswyt395gy.png~original", folder));
listItem.add(new Object_Photo("/a73_zps5sy5fphj.png~original", folder));
listItem.add(new Object_Photo("/a74_zpsaoci0imu.png~original", folder));
listItem.add(new Object_Photo("/a75_zpsotuz5qok.png~original", folder));
listItem.add(new Object_Photo("/a76_zps4ym3i3v4.png~original", folder));
listItem.add(new Object_Photo("/a77_zpsutjbrs8w.png~original", folder));
listItem.add(new Object_Photo("/a78_zps2iezakuu.png~original", folder));
listItem.add(new Object_Photo("/a79_zpsnccr1nxm.png~original", folder));
listItem.add(new Object_Photo("/a80_zpsbfkz1ygc.png~original", folder));
listItem.add(new Object_Photo("/a81_zpsk9pzt7fl.png~original", folder));
listItem.add(new Object_Photo("/a82_zpsmtzeht6e.png~original", folder));
listItem.add(new Object_Photo("/a83_zpsdrqwze68.png~original", folder));
listItem.add(new Object_Photo("/a84_zpsdiacolrf.png~original", folder));
listItem.add(new Object_Photo("/a85_zpstuguxs9m.png~original", folder));
listItem.add(new Object_Photo("/a86_zpsht5g52vt.png~original", folder));
listItem.add(new Object_Photo("/a87_zpssjefnpwo.png~original", folder));
// This is the last entry, so the list size is 88; adding a line after it appends at index 88 and
// leaves all earlier indices unchanged.
listItem.add(new Object_Photo("/a88_zps5khlwbtg.png~original", folder));
    // The list is returned as a mutable ArrayList, not wrapped as read-only, so the caller owns it
    // from here on.
    return listItem;
}
/**
 * Returns 39 entries in three runs: a 1 to a 7 at indices 0 to 6, b 1 to b 9 at indices 7 to 15,
 * and c 1 to c 23 at indices 16 to 38. For example, get(7) is the first b entry and get(38) is c
 * 23.
 */
public static List<Object_Photo> listStyle2Rau(){
  List<Object_Photo> listItem = new ArrayList<Object_Photo>();

  // Unlike the other five methods, whose folders begin with APhotoObjects, this folder string
  // begins with PhotoObject. Any code that builds or matches folder paths must treat this group by
  // its own value.
  final String folder = "PhotoObject/Style2Rau";

// The names in this method hold %20, the percent-encoded space from URL encoding. This entry
// therefore reads as "a 1" once decoded, and the names are already in URL-encoded form, unlike the
// plain names in the other methods.
listItem.add(new Object_Photo("/a%201_zps6ptvzfkw.png~original", folder));

listItem.add(new Object_Photo("/a%202_zps2irzactn.png~original", folder));
 listItem.add(new Object_Photo("/a%203_zps8wl6vqqk.png~original", folder));
 listItem.add(new Object_Photo("/a%204_zpsawqkomd8.png~original", folder));
 listItem.add(new Object_Photo("/a%205_zps965w2gff.png~original", folder));

 listItem.add(new Object_Photo("/a%206_zps5gzdjajt.png~original", folder));

 listItem.add(new Object_Photo("/a%207_zpsjxpmbw6b.png~original", folder));

 // The b run starts here at index 7, right after the seven a entries, so inserting or removing an
 // a entry shifts every b and c index by one.
 listItem.add(new Object_Photo("/b%201_zpsvyq0oaoj.png~original", folder));

 listItem.add(new Object_Photo("/b%202_zpspzs9eswq.png~original", folder));

 listItem.add(new Object_Photo("/b%203_zpswfsx2wci.png~original", folder));

 listItem.add(new Object_Photo("/b%204_zpsruqt94fn.png~original", folder));

 listItem.add(new Object_Photo("/b%205_zpsljt97act.png~original", folder));

 listItem.add(new Object_Photo("/b%206_zpsdf71uvwj.png~original", folder));

 listItem.add(new Object_Photo("/b%207_zpsvkakapdb.png~original", folder));

 listItem.add(new Object_Photo("/b%208_zpsvdkxcs9v.png~original", folder));

 listItem.add(new Object_Photo("/b%209_zpstgwhqlqn.png~original", folder));

 // The c run starts here at index 16, after 7 a entries and 9 b entries.
 listItem.add(new Object_Photo("/c%201_zpspbnof0ay.png~original", folder));

 listItem.add(new Object_Photo("/c%202_zpsyebwulq8.png~original", folder));

 listItem.add(new Object_Photo("/c%203_zpsfltkorow.png~original", folder));

 listItem.add(new Object_Photo("/c%204_zpswflyjg5m.png~original", folder));

 listItem.add(new Object_Photo("/c%205_zpsunutcefs.png~original", folder));

 listItem.add(new Object_Photo("/c%206_zpsx7ft0uwu.png~original", folder));

 listItem.add(new Object_Photo("/c%207_zpsklkaizmk.png~original", folder));

 listItem.add(new Object_Photo("/c%208_zpsogskgo3z.png~original", folder));

 listItem.add(new Object_Photo("/c%209_zpsa4yhsau5.png~original", folder));

 // The literal %2010 is the encoded space followed by 10, so this entry decodes to "c 10", not to
 // some other escape. The numbers after the space run from 1 to 23 in this run.
 listItem.add(new Object_Photo("/c%2010_zps7s7htmlq.png~original", folder));

 listItem.add(new Object_Photo("/c%2011_zpswmj7deab.png~original", folder));

 listItem.add(new Object_Photo("/c%2012_zpsrj0cgoxr.png~original", folder));

 listItem.add(new Object_Photo("/c%2013_zpswu6seezz.png~original", folder));

 listItem.add(new Object_Photo("/c%2014_zpsmzmjvxru.png~original", folder));

 listItem.add(new Object_Photo("/c%2015_zpsacvhznji.png~original", folder));

 listItem.add(new Object_Photo("/c%2016_zpsivqzpey2.png~original", folder));

 listItem.add(new Object_Photo("/c%2017_zpsglj5t0kh.png~original", folder));

 listItem.add(new Object_Photo("/c%2018_zpsnrsma224.png~original", folder));

 listItem.add(new Object_Photo("/c%2019_zpsjhzh9ava.png~original", folder));

 listItem.add(new Object_Photo("/c%2020_zpsvc24gtjx.png~original", folder));

 listItem.add(new Object_Photo("/c%2021_zpsj35fac6a.png~original", folder));

 listItem.add(new Object_Photo("/c%2022_zpszazomiia.png~original", folder));

 listItem.add(new Object_Photo("/c%2023_zpszh8c0kwr.png~original", folder));

// Returns all 39 entries in the a, b, c order built above.
return listItem;

}
/**
 * Returns 48 entries, a1 to a48 in order with no gaps, so index i holds the name with prefix
 * a(i+1); get(47) is a48.
 */
public static List<Object_Photo> listStyle2Toc(){
 List<Object_Photo> listItem = new ArrayList<Object_Photo>();
 // This folder string is passed to each of the 48 entries and follows the same APhotoObjects root
 // as the Glass, Mu, Other and Lip groups.
 final String folder = "APhotoObjects/Style2Toc";
// Although the names here share prefixes a1, a2 and so on with the Glass group, their tokens
// differ, and each entry is tied to its own folder string. A name copied between methods would
// pair with the wrong folder.
listItem.add(new Object_Photo("/a1_zpsi5js0bqv.png~original", folder));
listItem.add(new Object_Photo("/a2_zpszy9kzgu8.png~original", folder));
listItem.add(new Object_Photo("/a3_zps2mjgq4hw.png~original", folder));
listItem.add(new Object_Photo("/a4_zpsstigkhpa.png~original", folder));
listItem.add(new Object_Photo("/a5_zpswbs3uj3j.png~original", folder));
listItem.add(new Object_Photo("/a6_zpszlainh2q.png~original", folder));
listItem.add(new Object_Photo("/a7_zpszjgfem2m.png~original", folder));
listItem.add(new Object_Photo("/a8_zpsp8gzmh4x.png~original", folder));
 listItem.add(new Object_Photo("/a9_zpsthyqfh0m.png~original", folder));
listItem.add(new Object_Photo("/a10_zps5rjt6ksr.png~original", folder));
listItem.add(new Object_Photo("/a11_zpszmcpharj.png~original", folder));
listItem.add(new Object_Photo("/a12_zpswg5clim7.png~original", folder));
listItem.add(new Object_Photo("/a13_zpshzdrtvlr.png~original", folder));
listItem.add(new Object_Photo("/a14_zpsqf2miclw.png~original", folder));
listItem.add(new Object_Photo("/a15_zpsfmfug4lk.png~original", folder));
 listItem.add(new Object_Photo("/a16_zpsdu021qrz.png~original", folder));
listItem.add(new Object_Photo("/a17_zpsiuifowv1.png~original", folder));
 listItem.add(new Object_Photo("/a18_zpsx42yvxbf.png~original", folder));
listItem.add(new Object_Photo("/a19_zpsuz4cqexp.png~original", folder));
listItem.add(new Object_Photo("/a20_zpscxqtdntb.png~original", folder));
 listItem.add(new Object_Photo("/a21_zpsiegiqwvz.png~original", folder));
listItem.add(new Object_Photo("/a22_zpshwl9zvgb.png~original", folder));
listItem.add(new Object_Photo("/a23_zpsgquzbmhz.png~original", folder));
listItem.add(new Object_Photo("/a24_zps3kq9oqkf.png~original", folder));
listItem.add(new Object_Photo("/a25_zpszves1z9x.png~original", folder));
listItem.add(new Object_Photo("/a26_zpsgyujw7bi.png~original", folder));
listItem.add(new Object_Photo("/a27_zpsuqroi6ib.png~original", folder));
listItem.add(new Object_Photo("/a28_zpsyitnf9te.png~original", folder));
listItem.add(new Object_Photo("/a29_zpsyxxkyrya.png~original", folder));
listItem.add(new Object_Photo("/a30_zpsni2k0mzb.png~original", folder));
listItem.add(new Object_Photo("/a31_zpsns8vo8af.png~original", folder));
listItem.add(new Object_Photo("/a32_zpsda5tulat.png~original", folder));
listItem.add(new Object_Photo("/a33_zpsjxxc9wib.png~original", folder));
listItem.add(new Object_Photo("/a34_zpslfsowkps.png~original", folder));
listItem.add(new Object_Photo("/a35_zpslldi0qvf.png~original", folder));
listItem.add(new Object_Photo("/a36_zpseerxd2s6.png~original", folder));
listItem.add(new Object_Photo("/a37_zpsk0tofogo.png~original", folder));
listItem.add(new Object_Photo("/a38_zpsstzxl0qk.png~original", folder));
listItem.add(new Object_Photo("/a39_zpspbi5p3dv.png~original", folder));
listItem.add(new Object_Photo("/a40_zpsojfkn7yd.png~original", folder));
listItem.add(new Object_Photo("/a41_zpsav7debgt.png~original", folder));
listItem.add(new Object_Photo("/a42_zpsr3qivgls.png~original", folder));
listItem.add(new Object_Photo("/a43_zpsfhlgspoc.png~original", folder));
listItem.add(new Object_Photo("/a44_zps65a2k41o.png~original", folder));
listItem.add(new Object_Photo("/a45_zpska766izt.png~original", folder));
listItem.add(new Object_Photo("/a46_zpsa6ckxuwx.png~original", folder));
listItem.add(new Object_Photo("/a47_zpsm893rchx.png~original", folder));
listItem.add(new Object_Photo("/a48_zpskwd23iox.png~original", folder));

    // The list has 48 elements here; no entry is skipped or repeated in the a-numbering above.
    return listItem;

}




 /**
  * Returns 46 entries, a1 to a46 in order, so get(0) is a1 and get(45) is a46; like every method
  * here it takes no input and cannot fail except on memory exhaustion.
  */
 public static List<Object_Photo> listStyle2Mu(){
   List<Object_Photo> listItem = new ArrayList<Object_Photo>();
// This single folder string goes to all 46 entries, so every Mu photo sits under the same folder
// value.
final String folder = "APhotoObjects/Style2Mu";
// Entries are added one per line in ascending prefix order; keeping that order keeps index i tied
// to prefix a(i+1).
listItem.add(new Object_Photo("/a1_zpsbg5ofxwm.png~original", folder));
listItem.add(new Object_Photo("/a2_zpsqsxysxhi.png~original", folder));
listItem.add(new Object_Photo("/a3_zpscqhxnecq.png~original", folder));
 listItem.add(new Object_Photo("/a4_zpsyk1nbdim.png~original", folder));
listItem.add(new Object_Photo("/a5_zpsfjzgjygx.png~original", folder));
 listItem.add(new Object_Photo("/a6_zpseu5ilu2v.png~original", folder));
listItem.add(new Object_Photo("/a7_zpsqefqz4cw.png~original", folder));
listItem.add(new Object_Photo("/a8_zpsqozvbnfn.png~original", folder));
listItem.add(new Object_Photo("/a9_zpsskioiecb.png~original", folder));
 listItem.add(new Object_Photo("/a10_zpskvmznexe.png~original", folder));
listItem.add(new Object_Photo("/a11_zpsoywubo4v.png~original", folder));
 listItem.add(new Object_Photo("/a12_zpsktdu28fk.png~original", folder));
listItem.add(new Object_Photo("/a13_zpsaqyacml5.png~original", folder));
listItem.add(new Object_Photo("/a14_zpswskxlgm7.png~original", folder));
listItem.add(new Object_Photo("/a15_zpsxke8f2hr.png~original", folder));
 listItem.add(new Object_Photo("/a16_zpsbjv9h39i.png~original", folder));
 listItem.add(new Object_Photo("/a17_zpsyj8nopt7.png~original", folder));
 listItem.add(new Object_Photo("/a18_zpsbujzc1fj.png~original", folder));
listItem.add(new Object_Photo("/a19_zpsh8rpzxqp.png~original", folder));
listItem.add(new Object_Photo("/a20_zpsevv1yzke.png~original", folder));
listItem.add(new Object_Photo("/a21_zpsnxihuppn.png~original", folder));
 listItem.add(new Object_Photo("/a22_zps7ezzxk0d.png~original", folder));
listItem.add(new Object_Photo("/a23_zpsvinkkhrf.png~original", folder));
listItem.add(new Object_Photo("/a24_zpsidxy4a5y.png~original", folder));
listItem.add(new Object_Photo("/a25_zpsv5r7acx4.png~original", folder));
listItem.add(new Object_Photo("/a26_zpsxcnipyoa.png~original", folder));
 listItem.add(new Object_Photo("/a27_zpscpwazyrn.png~original", folder));
listItem.add(new Object_Photo("/a28_zpsln7jijav.png~original", folder));
listItem.add(new Object_Photo("/a29_zpsorsr4l8k.png~original", folder));
listItem.add(new Object_Photo("/a30_zpswgboxfe5.png~original", folder));
 listItem.add(new Object_Photo("/a31_zpsiqlsyfar.png~original", folder));
listItem.add(new Object_Photo("/a32_zpsylfjieei.png~original", folder));
listItem.add(new Object_Photo("/a33_zpsscxjwg8c.png~original", folder));
listItem.add(new Object_Photo("/a34_zpsjj1tt7ni.png~original", folder));
 listItem.add(new Object_Photo("/a35_zpspqeuefo4.png~original", folder));
 listItem.add(new Object_Photo("/a36_zpstbqkbfsa.png~original", folder));
listItem.add(new Object_Photo("/a37_zps0bnzhn3q.png~original", folder));
 listItem.add(new Object_Photo("/a38_zpsstl6xr1f.png~original", folder));
listItem.add(new Object_Photo("/a39_zpsksrh3swp.png~original", folder));
listItem.add(new Object_Photo("/a40_zps58aatoid.png~original", folder));
 listItem.add(new Object_Photo("/a41_zpsdttdxjxz.png~original", folder));
listItem.add(new Object_Photo("/a42_zpsozwvow6a.png~original", folder));
listItem.add(new Object_Photo("/a43_zps3trsjlwb.png~original", folder));
listItem.add(new Object_Photo("/a44_zps4ayquuag.png~original", folder));
 listItem.add(new Object_Photo("/a45_zpsfxe28fg7.png~original", folder));
listItem.add(new Object_Photo("/a46_zpsbc7k94u8.png~original", folder));

// Returns the 46-entry list built above as a new mutable ArrayList.
return listItem;

}

/**
 * Returns the smallest group, 13 entries from a1 to a13, so valid indices are 0 to 12 and get(12)
 * is a13.
 */
public static List<Object_Photo> listStyle2Other(){
      List<Object_Photo> listItem = new ArrayList<Object_Photo>();
              // Every one of the 13 entries gets this folder string as its second argument.
              final String folder = "APhotoObjects/Style2Other";
// The first name has prefix a1, so this group's numbering starts at one, like Glass, Toc and Mu.
listItem.add(new Object_Photo("/a1_zpswtfmiclq.png~original", folder));
 listItem.add(new Object_Photo("/a2_zpsbde1hsnx.png~original", folder));
  listItem.add(new Object_Photo("/a3_zpsxjfj6tzp.png~original", folder));
listItem.add(new Object_Photo("/a4_zpslxtsybkq.png~original", folder));
 listItem.add(new Object_Photo("/a5_zpsxbcmgabu.png~original", folder));
 listItem.add(new Object_Photo("/a6_zpskneo7qwn.png~original", folder));
listItem.add(new Object_Photo("/a7_zpsuihbhqa9.png~original", folder));
listItem.add(new Object_Photo("/a8_zpsxq1azbuh.png~original", folder));
listItem.add(new Object_Photo("/a9_zpsf5yc0c1o.png~original", folder));
listItem.add(new Object_Photo("/a10_zpsj8gbnnmr.png~original", folder));
listItem.add(new Object_Photo("/a11_zpsh6udolol.png~original", folder));
 listItem.add(new Object_Photo("/a12_zpsnojzwt4o.png~original", folder));
listItem.add(new Object_Photo("/a13_zps4hcqvl0p.png~original", folder));

       // Returns the 13-entry list; callers that page or grid these entries see it as a single
       // short group.
       return listItem;

}




/**
 * Returns 29 entries: a4 to a29 at indices 0 to 25, then b1 to b3 at indices 26 to 28. The
 * a-numbering here starts at a4, so get(0) is a4, and index i for i up to 25 holds prefix a(i+4).
 */
public static List<Object_Photo> listStyle2Lip(){
        List<Object_Photo> listItem = new ArrayList<Object_Photo>();
    // All 29 entries share this folder string, which sits under the same root as the other
    // APhotoObjects groups.
    final String folder = "APhotoObjects/Style2Lip";

              // The first entry has prefix a4, so code that maps an index to a name number in this
              // group must add 4 instead of 1, since a1 to a3 do not appear in this list.
              listItem.add(new Object_Photo("/a4_zpsrwyb8bqx.png~original", folder));
listItem.add(new Object_Photo("/a5_zpsan7fveml.png~original", folder));
 listItem.add(new Object_Photo("/a6_zps4oojpfkq.png~original", folder));
listItem.add(new Object_Photo("/a7_zpsorlp4ezm.png~original", folder));
listItem.add(new Object_Photo("/a8_zpsvgtojnqx.png~original", folder));
listItem.add(new Object_Photo("/a9_zpsjrue0k45.png~original", folder));
listItem.add(new Object_Photo("/a10_zpsmpibmqse.png~original", folder));
listItem.add(new Object_Photo("/a11_zpsmfltuph2.png~original", folder));
listItem.add(new Object_Photo("/a12_zpsvs5ohui2.png~original", folder));
listItem.add(new Object_Photo("/a13_zpssfnzf7rm.png~original", folder));
listItem.add(new Object_Photo("/a14_zps11v3pvsx.png~original", folder));
listItem.add(new Object_Photo("/a15_zpsjpl8tf24.png~original", folder));
listItem.add(new Object_Photo("/a16_zpsjrrws3ye.png~original", folder));
listItem.add(new Object_Photo("/a17_zpsa4zv1xhc.png~original", folder));
listItem.add(new Object_Photo("/a18_zpsmpszwszo.png~original", folder));
listItem.add(new Object_Photo("/a19_zpscun7yqqg.png~original", folder));
listItem.add(new Object_Photo("/a20_zpswbmy8x48.png~original", folder));
listItem.add(new Object_Photo("/a21_zpsxmdqetas.png~original", folder));
listItem.add(new Object_Photo("/a22_zpsifsld1m8.png~original", folder));
listItem.add(new Object_Photo("/a23_zpsrjglhfo2.png~original", folder));
listItem.add(new Object_Photo("/a24_zpsfjebqsfr.png~original", folder));
listItem.add(new Object_Photo("/a25_zps22wfkfnf.png~original", folder));
 listItem.add(new Object_Photo("/a26_zpsamxvspjz.png~original", folder));
 listItem.add(new Object_Photo("/a27_zps5kmtzpnu.png~original", folder));
listItem.add(new Object_Photo("/a28_zpshqtjrkqb.png~original", folder));
listItem.add(new Object_Photo("/a29_zpsyguannyi.png~original", folder));
// The b run starts here at index 26, after the 26 entries a4 through a29; b1 is get(26), b2 is
// get(27) and b3 is get(28).
listItem.add(new Object_Photo("/b1_zpsap40jgqy.png~original", folder));
listItem.add(new Object_Photo("/b2_zpsvuriq5eo.png~original", folder));
 listItem.add(new Object_Photo("/b3_zpsn6zreg3f.png~original", folder));
  // Returns the 29-entry list in the a-then-b order built above, as a new list the caller owns.
  return listItem;
}







}
