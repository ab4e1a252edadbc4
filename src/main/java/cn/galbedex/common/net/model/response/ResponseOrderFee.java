package cn.galbedex.common.net.model.response;

public class ResponseOrderFee {

    /**
     * Fee amounts are doubles, so sums of them can show binary rounding.
     */
    public double deliveryFee;//配送费
    public double packingCharge;//包装费

    //可抵扣积分
    public long deductibleBonus = 0;//可抵扣积分
    public double deductibleBonusAmount = 0d;//积分抵扣金额
    public long userBonus = 0;//用户积分

}
