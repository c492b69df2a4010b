/*
 * Gathers the scanner's error definitions as constants, each an AIExceptionDef built from a code
 * string and a Chinese message. The codes run from ExtensionScanner_500000 to
 * ExtensionScanner_500027, and the numeric part of each code matches its constant's name. Many
 * messages contain brace-wrapped tokens such as {ABICODE}, {EXTCODE}, {BUSIIDECODE}, {DIRNAME},
 * {SCANOBJ} and {JARFILEPATH} alongside their fixed text. Fields declared in an interface are
 * implicitly public, static and final, so each definition is a single shared value created once
 * when the interface is initialised.
 */
package com.ai.bmg.extension.scanner.exception;

import com.ai.bmg.common.exception.AIExceptionDef;

public interface EasException {

    /**
     * CODE holds the two digits that begin the numeric part of every code below, but nothing in
     * this interface combines it with them.
     */
    public final static String CODE = "50";

    /**
     * 500000 to 500008 report duplicate definitions and bad type data. The duplicates cover
     * activity codes, SDK packages, implemented extension points per ability or business identity,
     * and extension codes. The type problems are an out-of-range layer type and an out-of-range
     * extension type, for example 500006 naming both {EXTCODE} and {EXTTYPE}, plus enum types
     * lacking enum data or using the wrong format.
     */
    public final static AIExceptionDef EAS_500000 = new AIExceptionDef("ExtensionScanner_500000","商业能力：[{ABICODE}]定义业务活动编码:[{ACTCODE}]编码重复定义。");
    public final static AIExceptionDef EAS_500001 = new AIExceptionDef("ExtensionScanner_500001","商业能力：[{ABICODE}]存在多个SDK包。");
    public final static AIExceptionDef EAS_500002 = new AIExceptionDef("ExtensionScanner_500002","商业能力： [{ABICODE}]定义的定制点分层类型不在范围内。");
    public final static AIExceptionDef EAS_500003 = new AIExceptionDef("ExtensionScanner_500003","商业能力：[{ABICODE}]实现的定制点：[{EXTCODE}]重复定义。");
    public final static AIExceptionDef EAS_500004 = new AIExceptionDef("ExtensionScanner_500004","业务身份编码：[{BUSIIDECODE}]实现的定制点：[{EXTCODE}]重复定义。");
    public final static AIExceptionDef EAS_500005 = new AIExceptionDef("ExtensionScanner_500005","定制点：[{EXTCODE}]编码重复定义。");
    public final static AIExceptionDef EAS_500006 = new AIExceptionDef("ExtensionScanner_500006","定制点：[{EXTCODE}]类型定义[{EXTTYPE}]超出范围。");
    public final static AIExceptionDef EAS_500007 = new AIExceptionDef("ExtensionScanner_500007","定制点：[{EXTCODE}]类型为枚举类型，请定义枚举信息。");
    public final static AIExceptionDef EAS_500008 = new AIExceptionDef("ExtensionScanner_500008","定制点：[{EXTCODE}]类型为枚举类型，请根据-value格式定义枚举信息。");
    /**
     * 500009 and 500010 report an empty activity list and an empty process activity. 500011
     * reports a default implementation defined twice for one extension point.
     */
    public final static AIExceptionDef EAS_500009 = new AIExceptionDef("ExtensionScanner_500009","活动列表为空。");
    public final static AIExceptionDef EAS_500010 = new AIExceptionDef("ExtensionScanner_500010","流程活动为空。");
    public final static AIExceptionDef EAS_500011 = new AIExceptionDef("ExtensionScanner_500011","定制点：[{EXTCODE}]的默认实现重复定义。");
    /**
     * 500012 to 500017, 500024 and 500027 each report an empty required value: an annotation
     * attribute, an activity code, a service code, a business identity code, an extension code or
     * a domain code. 500013 reports an ability code and package name that do not follow the
     * expected convention.
     */
    public final static AIExceptionDef EAS_500012 = new AIExceptionDef("ExtensionScanner_500012","注解@AIAbilityExtImpl的属性abiCode的值为空。");
    public final static AIExceptionDef EAS_500013 = new AIExceptionDef("ExtensionScanner_500013","商业能力编码:[{ABICODE}]与包名:[{DIRNAME}]未按规范定义。");
    public final static AIExceptionDef EAS_500014 = new AIExceptionDef("ExtensionScanner_500014","注解@AIAbility的属性code的值为空。");
    public final static AIExceptionDef EAS_500015 = new AIExceptionDef("ExtensionScanner_500015","业务活动编码code的值为空.");
    public final static AIExceptionDef EAS_500016 = new AIExceptionDef("ExtensionScanner_500016","[{SCANOBJ}]的服务编码serviceCode的值为空。");
    public final static AIExceptionDef EAS_500017 = new AIExceptionDef("ExtensionScanner_500017","业务身份编码busiIdeCode的值不能为空。");
    /**
     * 500018 to 500021 cover file input: a path holding no files, a file that is not a jar, an
     * empty file name and an empty list of file names.
     */
    public final static AIExceptionDef EAS_500018 = new AIExceptionDef("ExtensionScanner_500018","路径：[{JARFILEPATH}]下不存在文件。");
    public final static AIExceptionDef EAS_500019 = new AIExceptionDef("ExtensionScanner_500019","文件：[{JARFILEPATH}]不是jar文件");
    public final static AIExceptionDef EAS_500020 = new AIExceptionDef("ExtensionScanner_500020","文件名称为空。");
    public final static AIExceptionDef EAS_500021 = new AIExceptionDef("ExtensionScanner_500021","文件名称列表为空。");
    /**
     * 500022 reports that the before, after and replace methods for one extension code and
     * business identity are not all in one class. 500023 reports such methods being defined twice.
     * 500025 reports an empty enum value on an enum-type point, and 500026 reports a business code
     * repeated for the same extension point.
     */
    public final static AIExceptionDef EAS_500022 = new AIExceptionDef("ExtensionScanner_500022","扩展点编码[{EXTCODE}]与业务身份编码[{BUSIIDECODE}]的前置/后置/替代方法不在同一个类中。");
    public final static AIExceptionDef EAS_500023 = new AIExceptionDef("ExtensionScanner_500023","扩展点[{EXTCODE}]前置/后置/替代方法重复定义。");
    public final static AIExceptionDef EAS_500024 = new AIExceptionDef("ExtensionScanner_500024","扩展点编码extesionCode的值不能为空。");
    public final static AIExceptionDef EAS_500025 = new AIExceptionDef("ExtensionScanner_500025","当定制点为枚举类型时，枚举值不可为空。");
    public final static AIExceptionDef EAS_500026 = new AIExceptionDef("ExtensionScanner_500026","相同扩展点的业务编码不能重复定义。");
    public final static AIExceptionDef EAS_500027 = new AIExceptionDef("ExtensionScanner_500027","领域编码code的值为空.");
}
