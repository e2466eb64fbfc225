package com.lanbefen.consignor.mvp.model.enty.evaluation;

/**
 * 评价标签：字典 num 与其积分
 */
public class EvaluationDetailInfo {
    public String type;                         //标签（字典 num）
    public String integral;                     //积分
}
