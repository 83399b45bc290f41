package com.example.domain.model.itemdetail

//차량진단 상태정보
data class DetailItemCheckReportInfo(
    var itemCd: String = "",
    var regUserCd: String? = null,
    var regDtm: String? = null,
    var updateDtm: String? = null,
    var frontBumper: String? = null, //앞범퍼
    var frontBumperNm: String? = null, //앞범퍼 별칭
    var hood: String? = null, //후드
    var hoodNm: String? = null, //후드 별칭
    var roof: String? = null, //루프
    var roofNm: String? = null, //루프 별칭
    var trunkLid: String? = null, //트렁크리드
    var trunkLidnm: String? = null, //트렁크리드 별칭
    var rearBumper: String? = null, //뒷범퍼
    var rearBumpernm: String? = null, //뒷범퍼 별칭
    var leftFender: String? = null, //좌측앞휀다
    var leftFenderNm: String? = null, //좌측앞휀다 별칭
    var leftFrontDoor: String? = null, //좌측앞도어
    var leftRockerPanel: String? = null, //좌측사이드실
    var leftRockerPanelNm: String? = null, //좌측사이드실 별칭
    var leftRealDoor: String? = null, //좌측뒷도어
    var leftRealDoorNm: String? = null, //좌측뒷도어 별칭
    var rightQuarterPanel: String? = null, //우측쿼터패널
    var rightQuarterPanelNm: String? = null, //우측쿼터패널 별칭
    var rightFender: String? = null, //우측앞휀다
    var rightFenderNm: String? = null, //우측앞휀다 별칭
    var rightFrontDoor: String? = null, //우측앞도어
    var rightFrontDoorNm: String? = null, //우측앞도어 별칭
    var rightRockerPanel: String? = null, //우측사이드실
    var rightRockerPanelNm: String? = null, //우측사이드실 별칭
    var rightRearDoor: String? = null, //우측뒷도어
    var rightRearDoorNm: String? = null, //우측뒷도어 별칭
    var leftQuarterPanel: String? = null, //좌측쿼터패널
    var leftQuarterPanelNm: String? = null, //좌측쿼터패널 별칭
    var corrosionStatus: String = "", //부식상태 수석/부위
    var corrosionStatusNm: String? = null, //부식상태 수석/부위 별칭
    var holes: String = "", //천공 수석/부위
    var holesNm: String = "", //천공 수석/부위 별칭
    var broken: String = "", //파손 수석/부위
    var brokenNm: String = "", //파손 수석/부위 별칭
    var engine: String = "", //엔진
    var engineNm: String = "", //엔진 별칭
    var transmission: String = "", //변속기
    var transmissionNm: String = "", //변속기 별칭
    var working: String = "", //구동상태
    var workingNm: String = "", //구동상태 별칭
    var breakSystem: String = "", //제동장치
    var breakSystemNm: String = "", //제동장치 별칭
    var ac: String = "", //에어콘
    var acNm: String = "", //에어컨 별칭
    var heater: String = "", //히터
    var heaterNm: String = "", //히터 별칭
    var audioSystem: String = "", //오디오 시스템
    var audioSystemNm: String = "", //오디오 시스템 별칭
    var windowSwitch: String = "", //창문스위치
    var windowSwitchNm: String = "", //창문스위치 별칭
    // 이벤트 플레그
    var flagAgent: String = "",

    )
